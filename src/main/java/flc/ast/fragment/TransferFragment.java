/*
 * Hosts four child pages for picking pictures, videos, audio and other files, switched by a
 * four-column tab grid, and hands the shared selection to the sending flow. Selections live in the
 * RemovableItemManager singleton rather than in this fragment. The send button turns them into
 * FileInfo transferables, stores them in TransferableSendManager, then opens
 * FileSendShowQrActivity. The other button requests the camera permission and the custom
 * image/video permission, then hands the result to PermissionCallback.
 */
package flc.ast.fragment;

import model.DocSelectItem;

import callback.PermissionCallback;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.adapter.SendTabAdapter;
import flc.ast.databinding.FragmentTransferBinding;
import flc.ast.fragment.transfer.AudioFragment;
import flc.ast.fragment.transfer.FileFragment;
import flc.ast.fragment.transfer.PicFragment;
import flc.ast.fragment.transfer.VideoFragment;
import flc.ast.manager.RemovableItemManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding>
{
    private PicFragment mPicFragment;
    private VideoFragment mVideoFragment;
    private AudioFragment mAudioFragment;
    private FileFragment mFileFragment;

    private SendTabAdapter mSendTabAdapter;

    /**
     * The order here must match the strings in send_tab_string, because a tab's adapter position
     * is used directly as an index into this list by FragmentUtils.showHide.
     */
    private List<Fragment> mFragmentList;


    /**
     * Rebuilds the transfer list from every selected item. An item whose type is not 1 to 4 is
     * skipped without notice, so it is not sent. The list is stored in the send manager before the
     * activity is started, so it is already in place when that screen opens.
     */
    private void showQr() {
        List<Transferable> transferableList = new ArrayList<>();

        // Item types: 1 picture, 2 video, 3 audio, 4 other file
        for (DocSelectItem item : RemovableItemManager.getInstance().items) {
            if (item.getType() == 1) {
                transferableList.add(new FileInfo(item.path, item.name, FileType.IMAGE, item.size));
            } else if (item.getType() == 2) {
                transferableList.add(new FileInfo(item.path, item.name, FileType.VIDEO, item.size));
            } else if (item.getType() == 3) {
                transferableList.add(new FileInfo(item.path, item.name, FileType.AUDIO, item.size));
            } else if (item.getType() == 4) {
                transferableList.add(new FileInfo(item.path, item.name, FileType.OTHER, item.size));
            }
        }

        TransferableSendManager.getInstance().setTransferables(transferableList);
        startActivity(FileSendShowQrActivity.class);
    }

    @Override
    public int onCreate()
    {
        return R.layout.fragment_transfer;
    }

    @Override
    public void initView()
    {
        mPicFragment = new PicFragment();
        mVideoFragment = new VideoFragment();
        mAudioFragment = new AudioFragment();
        mFileFragment = new FileFragment();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(mPicFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mAudioFragment);
        mFragmentList.add(mFileFragment);

        // Adds all four children to flContainer at once and shows only index 0, the picture page,
        // hiding the rest. Later tab taps only show and hide pages, so each page keeps its state.
        FragmentUtils.add(getChildFragmentManager(), mFragmentList, R.id.flContainer, 0);

        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);

        mSendTabAdapter = new SendTabAdapter();
        // A span count of 4 lays the four tabs out in one row.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.recycleView.setAdapter(mSendTabAdapter);

        String[] arrayString = getResources().getStringArray(R.array.send_tab_string);
        mSendTabAdapter.setList(Arrays.asList(arrayString));

        mSendTabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.firstImage) {
            StkPermissionHelper.permission(Manifest.permission.CAMERA, "stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.please_allow_camera_permission_for_function))
                .callback(new PermissionCallback(this))
                .request();
        } else if (id == R.id.secondImage) {
            // With nothing selected, warn and stop before the send manager is touched.
            if (RemovableItemManager.getInstance().items.size() == 0) {
                ToastUtils.showShort(R.string.please_select_at_least_one);
                return;
            }
            // Drops transferables left from an earlier send so the new list is not mixed with
            // them.
            if (TransferableSendManager.getInstance().getTotalCount() != 0) {
                TransferableSendManager.getInstance().clear();
            }
            showQr();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SendTabAdapter) {
            // Stores the tapped tab in the adapter and refreshes every row so the highlight can
            // move. Then the child at the same index is shown and all others are hidden.
            mSendTabAdapter.selectedPosition = position;
            mSendTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
