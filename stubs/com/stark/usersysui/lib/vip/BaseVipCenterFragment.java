// Stand-in for the vendor user-system's VIP centre: the product list adapter and its load hook.
package com.stark.usersysui.lib.vip;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BaseVipCenterFragment extends Fragment {
    public BaseQuickAdapter adapter;

    public static BaseQuickAdapter getAdapter(BaseVipCenterFragment fragment) {
        return fragment.adapter;
    }

    public static void afterListLoaded(BaseVipCenterFragment fragment) {
    }

    public void dismissDialog(long delayMillis) {
    }
}
