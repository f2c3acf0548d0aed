// Stand-in for the vendor user-system screen BaseModifyPhoneFragment; it shows no dialog, so there is none to dismiss.
package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

public class BaseModifyPhoneFragment extends Fragment {
    public void dismissDialog() {
    }
}
