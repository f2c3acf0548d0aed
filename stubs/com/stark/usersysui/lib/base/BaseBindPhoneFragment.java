// Stand-in for the vendor user-system screen BaseBindPhoneFragment; it shows no dialog, so there is none to dismiss.
package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

public class BaseBindPhoneFragment extends Fragment {
    public void dismissDialog() {
    }
}
