// Stand-in for the vendor user-system screen BaseUserCenterFragment; it shows no dialog, so there is none to dismiss.
package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

public class BaseUserCenterFragment extends Fragment {
    public void dismissDialog() {
    }
}
