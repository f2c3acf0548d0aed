/*
 * Hosts seven record pages (pictures, video, messages, contacts, contact records, documents and
 * audio) in one container, with a horizontal tab bar to switch between them. A tab's position is
 * used both as the index into fragmentList and as the switch case in refreshData, clickEdit and
 * clickDeleteFile. These three must therefore stay in the same order as the record_title array.
 * Edit and delete clicks are passed on to whichever page the tab adapter marks as selected.
 * changeEdit swaps the toolbar between normal and edit mode.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.RecordTabAdapter;
import flc.ast.databinding.FragmentRecordBinding;
import flc.ast.fragment.manager.AudioFragment;
import flc.ast.fragment.manager.ContactFragment;
import flc.ast.fragment.manager.ContactRecordFragment;
import flc.ast.fragment.manager.DocFragment;
import flc.ast.fragment.manager.MessageFragment;
import flc.ast.fragment.manager.PicFragment;
import flc.ast.fragment.manager.VideoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {
    private RecordTabAdapter recordTabAdapter;
    private PicFragment picFragment;
    private VideoFragment videoFragment;
    private MessageFragment messageFragment;
    private ContactFragment contactFragment;
    private ContactRecordFragment contactRecordFragment;
    private DocFragment docFragment;
    private AudioFragment audioFragment;

    /**
     * The order of this list is the order of the tabs, and showHide picks pages by this index.
     */
    private List<Fragment> fragmentList;

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.relativeLayout);

        // Each page field is assigned only here, so the null checks below are true only before
        // initView runs.
        picFragment = new PicFragment();
        videoFragment = new VideoFragment();
        messageFragment = new MessageFragment();
        contactFragment = new ContactFragment();
        contactRecordFragment = new ContactRecordFragment();
        docFragment = new DocFragment();
        audioFragment = new AudioFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(picFragment);
        fragmentList.add(videoFragment);
        fragmentList.add(messageFragment);
        fragmentList.add(contactFragment);
        fragmentList.add(contactRecordFragment);
        fragmentList.add(docFragment);
        fragmentList.add(audioFragment);
        // FragmentUtils adds all seven pages to flContainer with index 0 as the shown one, so the
        // picture page is visible first and the rest stay hidden.
        FragmentUtils.add(getChildFragmentManager(), fragmentList, R.id.flContainer, 0);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recordTabAdapter = new RecordTabAdapter();
        mDataBinding.rvTab.setAdapter(recordTabAdapter);
        recordTabAdapter.setOnItemClickListener(this);
        // The tab labels come from the record_title array. Its length and order must match
        // fragmentList.
        recordTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.record_title)));

        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvEdit) {
            clickEdit(true);
        } else if (id == R.id.ivBack) {
            clickEdit(false);
        } else if (id == R.id.tvDelete) {
            clickDeleteFile();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecordTabAdapter) {
            // Edit mode is cancelled before selectedPosition changes, so the cancel reaches the
            // page being left, not the one being opened.
            clickEdit(false);
            recordTabAdapter.selectedPosition = position;
            recordTabAdapter.notifyDataSetChanged();
            // Only the page at this position is shown; the other six are hidden.
            FragmentUtils.showHide(position, fragmentList);

            // The newly shown page reloads its data each time its tab is tapped, even if the same
            // tab is tapped again.
            refreshData(position);
        }
    }

    private void refreshData(int position) {
        // A position outside 0–6 matches no case and does nothing.
        switch (position) {
            case 0:
                picFragment.refreshData();
                break;
            case 1:
                videoFragment.refreshData();
                break;
            case 2:
                messageFragment.refreshData();
                break;
            case 3:
                contactFragment.refreshData();
                break;
            case 4:
                contactRecordFragment.refreshData();
                break;
            case 5:
                docFragment.refreshData();
                break;
            case 6:
                audioFragment.refreshData();
                break;
        }
    }

    /**
     * When visible is true, delete and back are shown and edit is hidden. When false, only edit is
     * shown. Nothing in this class calls it.
     */
    public void changeEdit(boolean visible) {
        if (visible) {
            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
            mDataBinding.tvEdit.setVisibility(View.GONE);
            mDataBinding.ivBack.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvDelete.setVisibility(View.GONE);
            mDataBinding.tvEdit.setVisibility(View.VISIBLE);
            mDataBinding.ivBack.setVisibility(View.GONE);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void clickEdit(boolean isEdit) {
        // The selected tab decides which page receives the call. true starts that page's edit mode
        // and false cancels it.
        switch (recordTabAdapter.selectedPosition) {
            case 0:
                if (picFragment == null) {
                    return;
                }
                if (isEdit) {
                    picFragment.clickEdit();
                } else {
                    picFragment.cancelEdit();
                }
                break;
            case 1:
                if (videoFragment == null) {
                    return;
                }
                if (isEdit) {
                    videoFragment.clickEdit();
                } else {
                    videoFragment.cancelEdit();
                }
                break;
            case 2:
                if (messageFragment == null) {
                    return;
                }
                if (isEdit) {
                    messageFragment.clickEdit();
                } else {
                    messageFragment.cancelEdit();
                }
                break;
            case 3:
                if (contactFragment == null) {
                    return;
                }
                if (isEdit) {
                    contactFragment.clickEdit();
                } else {
                    contactFragment.cancelEdit();
                }
                break;
            case 4:
                if (contactRecordFragment == null) {
                    return;
                }
                if (isEdit) {
                    contactRecordFragment.clickEdit();
                } else {
                    contactRecordFragment.cancelEdit();
                }
                break;
            case 5:
                if (docFragment == null) {
                    return;
                }
                if (isEdit) {
                    docFragment.clickEdit();
                } else {
                    docFragment.cancelEdit();
                }
                break;
            case 6:
                if (audioFragment == null) {
                    return;
                }
                if (isEdit) {
                    audioFragment.clickEdit();
                } else {
                    audioFragment.cancelEdit();
                }
                break;
        }
    }

    private void clickDeleteFile() {
        // The delete action is sent only to the page of the selected tab. A position outside 0–6
        // does nothing.
        switch (recordTabAdapter.selectedPosition) {
            case 0:
                if (picFragment == null) {
                    return;
                }
                picFragment.clickDeleteFile();
                break;
            case 1:
                if (videoFragment == null) {
                    return;
                }
                videoFragment.clickDeleteFile();
                break;
            case 2:
                if (messageFragment == null) {
                    return;
                }
                messageFragment.clickDeleteFile();
                break;
            case 3:
                if (contactFragment == null) {
                    return;
                }
                contactFragment.clickDeleteFile();
                break;
            case 4:
                if (contactRecordFragment == null) {
                    return;
                }
                contactRecordFragment.clickDeleteFile();
                break;
            case 5:
                if (docFragment == null) {
                    return;
                }
                docFragment.clickDeleteFile();
                break;
            case 6:
                if (audioFragment == null) {
                    return;
                }
                audioFragment.clickDeleteFile();
                break;
        }
    }
}
