// Stand-in for the vendor's picture picker page SelectPhotoFragment.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
