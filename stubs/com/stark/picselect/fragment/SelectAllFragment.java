// Stand-in for the vendor's picture picker page SelectAllFragment.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
