/*
 * Shows the device's videos as a three-column grid with checkboxes and keeps the shared
 * RemovableItemManager list in step with what the user ticks. Loading goes through getVideoData,
 * which shows a dialog and hands the work to VideoLoadCallback. That callback and
 * VideoPermissionCallback use the static accessors here to reach the private list and adapter.
 * Without media permission the grid is hidden and titleText becomes the button that requests it. A
 * broadcast with action "code" triggers a reload; the receiver is registered in initView and
 * released in onDestroyView.
 */
package flc.ast.fragment.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import model.DocSelectItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.FragmentVideo2Binding;
import flc.ast.manager.RemovableItemManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoFragment extends BaseNoModelFragment<FragmentVideo2Binding> {
    /**
     * Mirrors the last list delivered to the adapter; VideoLoadCallback clears and refills it on
     * every load.
     */
    private List<SelectMediaEntity> mVideoAllList;
    private AlbumAdapter albumAdapter;
    private RemovableItemManager mSendFileManager;

    // Accessors used by VideoLoadCallback and VideoPermissionCallback
    public static AlbumAdapter getAlbumAdapter(VideoFragment fragment) {
        return fragment.albumAdapter;
    }

    public static List<SelectMediaEntity> getVideoList(VideoFragment fragment) {
        return fragment.mVideoAllList;
    }

    public static void callGetVideoData(VideoFragment fragment) {
        fragment.getVideoData();
    }

    /**
     * titleText is hidden because its click only requests the permission, which a load no longer
     * needs.
     */
    private void getVideoData() {
        mDataBinding.titleText.setVisibility(View.GONE);
        showDialog(getString(R.string.loading_video));
        RxUtil.create(new VideoLoadCallback(this));
    }

    /**
     * Any intent it receives reloads the list; it is registered for action "code", which
     * PicPermissionCallback sends after its permission is granted.
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getVideoData();
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_video2;
    }

    @Override
    public void initData() {
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            mDataBinding.titleText.setVisibility(View.GONE);
            getVideoData();
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.textView.setVisibility(View.VISIBLE);
            mDataBinding.textView.setText(R.string.permission_video_desc);
            mDataBinding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mVideoAllList = new ArrayList<>();
        mSendFileManager = RemovableItemManager.getInstance();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.recycleView.setAdapter(albumAdapter);
        //开启多选模式
        albumAdapter.showCheckBox = true;
        albumAdapter.setOnItemClickListener(this);
        //点击事件
        mDataBinding.titleText.setOnClickListener(this);

        IntentFilter intentFilter = new IntentFilter("code");
        BroadcastReceiverUtil.registerReceiver(myReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastReceiverUtil.unregisterReceiver(myReceiver);
    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        if (vId == R.id.titleText) {
            if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                // The request is made only while permission is missing; on success
                // VideoPermissionCallback reloads the grid.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.request_permission_description_video))
                        .callback(new VideoPermissionCallback(this)).request();

            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter instanceof AlbumAdapter) {
            // Toggles the tick in place and redraws the grid before syncing the shared list, so
            // the checkbox and the list change together.
            if (albumAdapter.getItem(pos).isChecked()) {
                albumAdapter.getItem(pos).setChecked(false);
            } else {
                albumAdapter.getItem(pos).setChecked(true);
            }
            albumAdapter.notifyDataSetChanged();
            String path = albumAdapter.getItem(pos).getPath();
            Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(path));
            String name = FileUtils.getFileName(path);
            long size = FileUtils.getLength(path);
            // The item is rebuilt from the file on disk with type 2, so the shared list is probed
            // with the same type and fields that an earlier tap on this video would have added.
            DocSelectItem item = new DocSelectItem(2, uri.toString(), name, size, "", path);

            // If the shared list already holds the item, this tap is an untick and the entry is
            // removed; otherwise it is added, with the duplicate check keeping a second copy out.
            if (RemovableItemManager.getInstance().items.contains(item)) {
                mSendFileManager.removeItem(item);
            }else {
                DocSelectItem newItem = new DocSelectItem(2, uri.toString(), name, FileUtils.getLength(path), "", path);
                List<DocSelectItem> items = mSendFileManager.items;
                if (!items.contains(newItem)) {
                    items.add(newItem);
                }
            }
        }
    }
}
