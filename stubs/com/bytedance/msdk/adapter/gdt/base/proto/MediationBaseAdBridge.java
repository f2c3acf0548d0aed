// Stand-in for the mediation SDK's base ad bridge: the receiver of its events and the reward it
// pays out.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MediationBaseAdBridge {
    public Bridge mGMAd;
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
