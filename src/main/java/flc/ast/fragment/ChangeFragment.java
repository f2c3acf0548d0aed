/*
 * Shows a page with two tappable areas and reports its top and bottom layouts to EventStatProxy.
 * The first area asks for camera and image/video access, with a description text, and hands the
 * result to PermissionCallback. The second area starts SendFileActivity only when the user-system
 * pay check reports success.
 */
package flc.ast.fragment;

import callback.PermissionCallback;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SendFileActivity;
import flc.ast.databinding.FragmentChangeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ChangeFragment extends BaseNoModelFragment<FragmentChangeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_change;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.llEvent1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.llEvent5);

        mDataBinding.relativeLayout.setOnClickListener(this);
        mDataBinding.relativeLayout2.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.relativeLayout) {
            // Both permissions are requested together, with the scan description shown to the
            // user. What happens after the request is decided in PermissionCallback.
            StkPermissionHelper.permission("android.permission.CAMERA", "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.permission_scan_desc)).callback(new PermissionCallback(this)).request();
        } else if (id == R.id.relativeLayout2) {
            // The "PLAY_2" key and the count 3 are passed to the proxy. The activity opens only
            // when the callback gets true.
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(), "PLAY_2",
                    3, isSuccess -> { if (isSuccess) startActivity(SendFileActivity.class); });
        }
    }
}
