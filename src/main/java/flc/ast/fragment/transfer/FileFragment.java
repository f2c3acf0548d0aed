/*
 * Lists document files in a single column once all-files storage access is granted, and lets the
 * user pick items to send by putting them in the shared RemovableItemManager. Without access it
 * hides the list and shows an explanation plus a control that opens the access request. Loading
 * runs through RxUtil with a callback that is given this fragment and a list of document format
 * strings, and reaches the fragment's list and adapter through the static accessors.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.SelDocAdapter;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.manager.RemovableItemManager;

import model.DocSelectItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * Created empty in initView; only the accessors below expose it.
     */
    private List<DocSelectItem> mDocAllList;

    private SelDocAdapter mSelDocAdapter;

    /**
     * Singleton also fetched by the audio and picture fragments, so a selection here joins the
     * same items list.
     */
    private RemovableItemManager mSendFileManager;

    // Accessors used by FileLoadCallback and FilePermissionCallback
    public static List<DocSelectItem> getDocAllList(FileFragment fragment) {
        return fragment.mDocAllList;
    }

    /**
     * These accessors take the fragment as an argument so the callback classes can reach its
     * private fields and loader.
     */
    public static SelDocAdapter getSelDocAdapter(FileFragment fragment) {
        return fragment.mSelDocAdapter;
    }

    public static void callGetDocData(FileFragment fragment) {
        fragment.getDocData();
    }

    //获取文档数据
    private void getDocData() {
        // Hides the access prompt and shows a loading dialog before the asynchronous load starts.
        mDataBinding.titleText.setVisibility(View.GONE);
        showDialog(getString(R.string.pic_loading));
        // These eight MIME-style strings go to FileLoadCallback together with this fragment;
        // adding or removing one changes what the callback is given to match.
        ArrayList<String> docFormats = new ArrayList<>();
        docFormats.add("application/doc");
        docFormats.add("application/docx");
        docFormats.add("application/xls");
        docFormats.add("application/xlsx");
        docFormats.add("application/ppt");
        docFormats.add("application/pptx");
        docFormats.add("application/pdf");
        docFormats.add("application/txt");
        RxUtil.create(new FileLoadCallback(this, docFormats));
    }

    @Override
    public void initData() {
        // This tab checks the all-files storage permission rather than a media permission.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getDocData();
        }else{
            mDataBinding.titleText.setVisibility(View.VISIBLE);
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.textView.setVisibility(View.VISIBLE);
            mDataBinding.textView.setText(R.string.permission_description_file);
        }
    }

    @Override
    public void initView() {
        mDocAllList = new ArrayList<>();
        mSendFileManager = RemovableItemManager.getInstance();

        mSelDocAdapter = new SelDocAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(mSelDocAdapter);
        mSelDocAdapter.setOnItemClickListener(this);
        mSelDocAdapter.setOnItemChildClickListener(this);

        mDataBinding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Tapping the prompt opens the all-files access request; the callback receives this
            // fragment, which exposes callGetDocData for it.
            case R.id.titleText:
                //管理所有文件的权限
                StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.request_permission_description_file))
                    .callback(new FilePermissionCallback(this)).request();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SelDocAdapter) {
            // Deselecting clears the flag and removes the item from the manager; selecting sets
            // the flag and adds it only if no equal item is already held, so repeated taps never
            // duplicate entries.
            if (mSelDocAdapter.getItem(position).selected) {
                mSelDocAdapter.getItem(position).selected = false;
                mSendFileManager.removeItem(mSelDocAdapter.getItem(position));
            } else {
                mSelDocAdapter.getItem(position).selected = true;
                DocSelectItem item = mSelDocAdapter.getItem(position);
                if (!mSendFileManager.items.contains(item)) {
                    mSendFileManager.items.add(item);
                }
            }
            // Redraws every row so the new selected state shows.
            mSelDocAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }
}
