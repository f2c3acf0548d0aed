// Stand-in for the vendor's picture picker screen: the two calls its fragments make. No picker
// runs on this host, so neither has anything to refresh or show.
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    public void refreshAllPosition() {
    }

    public void goPreview(int mode, int position) {
    }
}
