/*
 * Shows the device's audio files in a list once audio media permission is granted, and lets the
 * user pick items to send by putting them in the shared RemovableItemManager. Without permission
 * it hides the list and shows an explanation plus a control that starts the permission request.
 * Loading runs through RxUtil with a callback object that is given this fragment and reaches its
 * list and adapter through the static accessors.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.FragmentAudio2Binding;
import flc.ast.manager.RemovableItemManager;

import model.DocSelectItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioFragment extends BaseNoModelFragment<FragmentAudio2Binding> {

    /**
     * Created empty in initView; only the accessors below expose it.
     */
    private List<DocSelectItem> mAudioAllList;

    private SelAudioAdapter mSelAudioAdapter;

    /**
     * Singleton also fetched by the document and picture fragments, so selections made here sit in
     * the same items list.
     */
    private RemovableItemManager mSendFileManager;

    // Accessors used by AudioLoadCallback and AudioPermissionCallback
    public static List<DocSelectItem> getAudioAllList(AudioFragment fragment) {
        return fragment.mAudioAllList;
    }

    /**
     * These accessors take the fragment as an argument so the callback classes can reach its
     * private fields and loader.
     */
    public static SelAudioAdapter getSelAudioAdapter(AudioFragment fragment) {
        return fragment.mSelAudioAdapter;
    }

    public static void callGetAudioData(AudioFragment fragment) {
        fragment.getAudioData();
    }

    //获取音频数据
    private void getAudioData() {
        // Hides the permission prompt and shows a loading dialog before the asynchronous load
        // starts.
        mDataBinding.titleText.setVisibility(View.GONE);
        showDialog(getString(R.string.pic_loading));
        RxUtil.create(new AudioLoadCallback(this));
    }

    @Override
    public void initData() {
        // Without permission the list is hidden, and the explanation text and permission prompt
        // are shown instead.
        if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
            mDataBinding.titleText.setVisibility(View.GONE);
            getAudioData();
        } else {
            mDataBinding.titleText.setVisibility(View.VISIBLE);
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.textView.setVisibility(View.VISIBLE);
            mDataBinding.textView.setText(R.string.permission_description_audio);
        }
    }

    @Override
    public void initView() {
        mAudioAllList = new ArrayList<>();
        mSendFileManager = RemovableItemManager.getInstance();

        mSelAudioAdapter = new SelAudioAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(mSelAudioAdapter);
        mSelAudioAdapter.setOnItemClickListener(this);
        mSelAudioAdapter.setOnItemChildClickListener(this);

        mDataBinding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.titleText:
                // The permission callback receives this fragment, which exposes callGetAudioData
                // for it.
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(getString(R.string.request_permission_description_audio))
                    .callback(new AudioPermissionCallback(this))
                    .request();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SelAudioAdapter) {
            // Deselecting clears the flag and removes the item from the manager; selecting sets
            // the flag and adds it only if no equal item is already held, so repeated taps never
            // duplicate entries.
            if (mSelAudioAdapter.getItem(position).selected) {
                mSelAudioAdapter.getItem(position).selected = false;
                mSendFileManager.removeItem(mSelAudioAdapter.getItem(position));
            } else {
                mSelAudioAdapter.getItem(position).selected = true;
                DocSelectItem item = mSelAudioAdapter.getItem(position);
                if (!mSendFileManager.items.contains(item)) {
                    mSendFileManager.items.add(item);
                }
            }
            // Redraws every row so the new selected state shows.
            mSelAudioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio2;
    }
}
