/*
 * Lets the user pick images, videos, audio and other files to send, then hands them to the
 * transfer library and opens the QR code screen. Four picker fragments share one container, and a
 * four-column tab grid switches which one is visible. Chosen items are collected in the
 * RemovableItemManager singleton. The next button needs at least one item and clears any earlier
 * send list. showQr then turns each item into a FileInfo typed by its numeric type, passes the
 * list to TransferableSendManager and starts FileSendShowQrActivity.
 */
package flc.ast.activity;

import model.DocSelectItem;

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

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SendTabAdapter;
import flc.ast.databinding.ActivitySendFileBinding;
import flc.ast.fragment.transfer.AudioFragment;
import flc.ast.fragment.transfer.FileFragment;
import flc.ast.fragment.transfer.PicFragment;
import flc.ast.fragment.transfer.VideoFragment;
import flc.ast.manager.RemovableItemManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;

public class SendFileActivity extends BaseAc<ActivitySendFileBinding> {

    private SendTabAdapter mSendTabAdapter;
    private List<Fragment> mFragmentList;
    private PicFragment mPicFragment;
    private VideoFragment mVideoFragment;
    private AudioFragment mAudioFragment;
    private FileFragment mFileFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_send_file;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mPicFragment = new PicFragment();
        mVideoFragment = new VideoFragment();
        mAudioFragment = new AudioFragment();
        mFileFragment = new FileFragment();

        // The fragment order must match the order of tab_list3, because a tab click passes its
        // position straight to FragmentUtils.showHide as an index into this list.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mPicFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mAudioFragment);
        mFragmentList.add(mFileFragment);

        // Adds all four fragments to the container at once and shows the one at index 0, so the
        // picture picker is visible first.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        mDataBinding.tvNext.setOnClickListener(this);

        mSendTabAdapter = new SendTabAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.recycleView.setAdapter(mSendTabAdapter);

        String[] stringArray = getResources().getStringArray(R.array.tab_list3);
        mSendTabAdapter.setList(Arrays.asList(stringArray));
        mSendTabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A rapid repeat tap is ignored. Back is handled directly and other views go to the base
        // class.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SendTabAdapter) {
            // The adapter keeps the selected position for highlighting, and the same position
            // chooses which fragment is shown.
            mSendTabAdapter.selectedPosition = position;
            mSendTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvNext) {
            if (RemovableItemManager.getInstance().items.size() == 0) {
                ToastUtils.showShort(R.string.select_tip);
                return;
            }

            // Transferables left from an earlier send are cleared before the new list is built.
            if (TransferableSendManager.getInstance().getTotalCount() != 0) {
                TransferableSendManager.getInstance().clear();
            }
            showQr();
        }
    }

    /**
     * 生成二维码页面之前，按type整理选择的文件
     */
    private void showQr() {
        //展示二维码
        ArrayList<Transferable> transferables = new ArrayList<>();
        //获取选择的数据
        for (DocSelectItem item : RemovableItemManager.getInstance().items) {
            // Types 1 to 4 map to image, video, audio and other; an item with any other type is
            // left out of the send list.
            if (item.getType() == 1) {
                transferables.add(new FileInfo(item.path, item.name, FileType.IMAGE, item.size));
            } else if (item.getType() == 2) {
                transferables.add(new FileInfo(item.path, item.name, FileType.VIDEO, item.size));
            } else if (item.getType() == 3) {
                transferables.add(new FileInfo(item.path, item.name, FileType.AUDIO, item.size));
            } else if (item.getType() == 4) {
                transferables.add(new FileInfo(item.path, item.name, FileType.OTHER, item.size));
            }
        }
        // The list is set on the send manager before the QR screen starts.
        TransferableSendManager.getInstance().setTransferables(transferables);
        startActivity(FileSendShowQrActivity.class);
    }

}
