// Stand-in for the vendor's picture picker page SelectVideoFragment.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
