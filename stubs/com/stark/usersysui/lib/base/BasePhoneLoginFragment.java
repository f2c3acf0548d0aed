// Stand-in for the vendor user-system phone login screen; it shows no dialog, so there is none to
// dismiss.
package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

public class BasePhoneLoginFragment extends Fragment {
    public boolean needUpdateUserInfo;

    public static void setNeedUpdateUserInfo(BasePhoneLoginFragment fragment, boolean need) {
        fragment.needUpdateUserInfo = need;
    }

    public void dismissDialog() {
    }
}
