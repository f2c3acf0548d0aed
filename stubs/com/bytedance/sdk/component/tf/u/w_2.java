// Stand-in for a minified thread class of the mediation SDK: a plain Thread.
package com.bytedance.sdk.component.tf.u;

public class w_2 extends Thread {
    public w_2(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
    }
}
