// Stand-in for the vendor user-system's account action listener: the user centre it acts for.
package com.stark.usersysui.lib.base;

public class AccountActionListener {
    public final BaseUserCenterFragment fragment;

    public AccountActionListener(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }
}
