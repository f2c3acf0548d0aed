// Stand-in for the vendor's send-QR page: after the camera permission it asks for the others,
// then sets itself up; this stand-in needs no other permission and has nothing to set up.
package com.stark.file.transfer.base;

import androidx.fragment.app.Fragment;

public class BaseSendShowQrFragment extends Fragment {
    public void requestOtherPermission() {
        initAfterGetPermission();
    }

    public void initAfterGetPermission() {
    }
}
