/*
 * Shows the device's pictures in a three-column grid once image and video media permission is
 * granted, and lets the user toggle pictures to send through the shared RemovableItemManager. Each
 * tap flips the entity's checked flag and then adds or removes a DocSelectItem built from the
 * picture's path, name and size. Without permission it hides the grid and shows an explanation
 * plus a control that starts the request. Loading runs through RxUtil with a callback given this
 * fragment, and a broadcast receiver is registered for the view's lifetime.
 */
package flc.ast.fragment.transfer;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.FragmentPic2Binding;
import flc.ast.manager.RemovableItemManager;

import receiver.ChangeReceiver;

import model.DocSelectItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicFragment extends BaseNoModelFragment<FragmentPic2Binding> {

    private AlbumAdapter albumAdapter;

    /**
     * Created empty in initView; only the accessors below expose it.
     */
    private List<SelectMediaEntity> mPicAllList;

    /**
     * Singleton also fetched by the audio and document fragments, so picked pictures join the same
     * items list.
     */
    private RemovableItemManager mSendFileManager;

    // Accessors used by PicLoadCallback and PicPermissionCallback
    public static List<SelectMediaEntity> getPicAllList(PicFragment fragment) {
        return fragment.mPicAllList;
    }

    /**
     * These accessors take the fragment as an argument so the callback classes can reach its
     * private fields and loader.
     */
    public static AlbumAdapter getAlbumAdapter(PicFragment fragment) {
        return fragment.albumAdapter;
    }

    public static void callGetPhotoData(PicFragment fragment) {
        fragment.getPhotoData();
    }

    /**
     * Registered for the "changed" action in initView and unregistered in onDestroyView.
     */
    BroadcastReceiver myReceiver = new ChangeReceiver(false, this, 4);

    //获取图片数据
    private void getPhotoData() {
        // Hides the permission prompt and shows the image loading dialog before the asynchronous
        // load starts.
        mDataBinding.titleText.setVisibility(View.GONE);
        showDialog(getString(R.string.pic_loading_img));
        RxUtil.create(new PicLoadCallback(this));
    }

    @Override
    public void initData() {
        // Without permission the grid is hidden, and the explanation text and permission prompt
        // are shown instead.
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            mDataBinding.titleText.setVisibility(View.GONE);
            getPhotoData();
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.textView.setVisibility(View.VISIBLE);
            mDataBinding.textView.setText(R.string.description_auth_ablum1);
            mDataBinding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mPicAllList = new ArrayList<>();
        mSendFileManager = RemovableItemManager.getInstance();

        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.recycleView.setAdapter(albumAdapter);
        // The adapter starts outside edit mode; selection here is carried by each entity's checked
        // flag.
        albumAdapter.editMode = false;
        albumAdapter.setOnItemClickListener(this);

        mDataBinding.titleText.setOnClickListener(this);
        IntentFilter filter = new IntentFilter("changed");
        BroadcastReceiverUtil.registerReceiver(myReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unregister runs after the base class's teardown and pairs with the registration in
        // initView.
        BroadcastReceiverUtil.unregisterReceiver(myReceiver);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.titleText:
                // The request is made only while permission is still missing; otherwise the tap
                // does nothing.
                if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()){
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.request_permission_description_pic))
                        .callback(new PicPermissionCallback(this)).request();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AlbumAdapter) {
            // Flips the entity's checked flag without looking at the manager's contents.
            if (albumAdapter.getItem(position).isChecked()) {
                albumAdapter.getItem(position).setChecked(false);
            } else {
                albumAdapter.getItem(position).setChecked(true);
            }
            albumAdapter.notifyDataSetChanged();
            String path = albumAdapter.getItem(position).getPath();
            // The path becomes a file URI string and is packed, with the file name and byte
            // length, into a DocSelectItem.
            String uri = UriUtils.file2Uri(FileUtils.getFileByPath(path)).toString();
            String fileName = FileUtils.getFileName(path);
            DocSelectItem docSelectItem = new DocSelectItem(1, uri, fileName, FileUtils.getLength(path), "", path);
            // A newly built item matches a stored one only through DocSelectItem's equals, so the
            // choice between add and remove depends on how that compares fields.
            if (RemovableItemManager.getInstance().items.contains(docSelectItem)) {
                mSendFileManager.removeItem(docSelectItem);
            } else {
                // A second item with the same values is built for insertion and is again added
                // only if absent.
                DocSelectItem newItem = new DocSelectItem(1, uri, fileName, FileUtils.getLength(path), "", path);
                if (!mSendFileManager.items.contains(newItem)) {
                    mSendFileManager.items.add(newItem);
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic2;
    }

    /**
     * Re-runs the permission check and, if it is granted, the photo load.
     */
    public void refreshData() {
        initData();
    }
}
