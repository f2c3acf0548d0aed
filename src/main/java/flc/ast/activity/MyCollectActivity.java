/*
 * Shows the collected items from GoodCollectManager in a list with two modes, chosen by the
 * adapter's editMode flag. Outside edit mode a tap opens ArticleDetailActivity for that item. In
 * edit mode a tap toggles the item's selection and the select-all label is recomputed. Entering
 * edit mode swaps the normal title for the edit title and shows the delete bar, and cancelEdit
 * reverses that while clearing every selection. Deleting goes through a confirm dialog;
 * deleteCollect removes the selected items from the manager, leaves edit mode and reloads the
 * list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectAdapter;
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.manager.GoodCollectManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

import app.callback.CallbackAdapter;

public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    /**
     * Holds the shown items and the editMode flag that item taps check. It is created in initView,
     * before initData fills it.
     */
    private CollectAdapter collectAdapter;
    /**
     * True when the select-all label offers deselect-all. The select-all click flips it before
     * calling selectAllBean, and hasSelectAllBean recomputes it after single taps.
     */
    private boolean hasSelectAll;

    // Accessor used by the delete confirm listener
    public static void deleteSelectedCollects(MyCollectActivity activity) {
        activity.deleteCollect();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        hasSelectAll = false;
        collectAdapter = new CollectAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored before any id is handled, including ids passed on to the
        // base class.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void deleteCollect() {
        // Removes each selected item from GoodCollectManager one by one; the adapter's own list is
        // not changed here.
        for (StkResBean bean : collectAdapter.getData()) {
            if (bean.isSelected()) {
                GoodCollectManager.getInstance().del(bean);
            }
        }
        // cancelEdit runs while the adapter still holds the pre-delete items, so its non-empty
        // check passes and edit mode is left. getData then loads what remains.
        cancelEdit();
        getData();
        ToastUtils.showShort(R.string.delete_success_str);
    }

    /**
     * Clears all selections and the select-all state before leaving edit mode, so the next edit
     * session starts with nothing selected. When the data check fails, the views and editMode are
     * left unchanged.
     */
    private void cancelEdit() {
        if (!CollectionUtils.isEmpty(collectAdapter.getData())) {
            for (StkResBean bean : collectAdapter.getData()) {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                }
            }
            collectAdapter.notifyDataSetChanged();
            mDataBinding.rlTitle.setVisibility(View.VISIBLE);
            mDataBinding.rlEditTitle.setVisibility(View.GONE);
            mDataBinding.llDelete.setVisibility(View.GONE);
            collectAdapter.editMode = false;
            hasSelectAll = false;
            // Resets the label to select-all, since nothing is selected any more.
            mDataBinding.tvSelectAll.setText(R.string.select_all_str);
            collectAdapter.notifyDataSetChanged();
        }
    }

    private void clickEdit() {
        // Reached only after onClickCallback has checked that the list is not empty.
        mDataBinding.rlTitle.setVisibility(View.GONE);
        mDataBinding.rlEditTitle.setVisibility(View.VISIBLE);
        mDataBinding.llDelete.setVisibility(View.VISIBLE);
        collectAdapter.editMode = true;
        collectAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // On an empty result only the visibility changes: the adapter keeps its previous list and
        // its editMode.
        List<StkResBean> articleCollectList = GoodCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(articleCollectList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            // A non-empty reload always starts outside edit mode.
            collectAdapter.editMode = false;
            collectAdapter.setList(articleCollectList);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasSelectBean() {
        // Returns false for an empty list, otherwise true at the first selected item.
        if (!CollectionUtils.isEmpty(collectAdapter.getData())) {
            for (StkResBean bean : collectAdapter.getData()) {
                if (bean.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void hasSelectAllBean() {
        if (!CollectionUtils.isEmpty(collectAdapter.getData())) {
            // Example: with 3 items all selected, hasUnselected stays false, so the label becomes
            // deselect-all and the flag true. With one item unselected, the label shows select-all
            // and the flag is false.
            boolean hasUnselected = false;
            for (StkResBean bean : collectAdapter.getData()) {
                if (!bean.isSelected()) {
                    hasUnselected = true;
                }
            }
            if (hasUnselected) {
                mDataBinding.tvSelectAll.setText(R.string.select_all_str);
                hasSelectAll = false;
            } else {
                mDataBinding.tvSelectAll.setText(R.string.all_deselect_str);
                hasSelectAll = true;
            }
        }
    }

    /**
     * Sets every item to the given state and the label to match; hasSelectAll is left to the
     * caller.
     */
    private void selectAllBean(boolean selectAll) {
        if (!CollectionUtils.isEmpty(collectAdapter.getData())) {
            for (StkResBean bean : collectAdapter.getData()) {
                bean.setSelected(selectAll);
            }
            collectAdapter.notifyDataSetChanged();
        }
        if (selectAll) {
            mDataBinding.tvSelectAll.setText(R.string.all_deselect_str);
        } else {
            mDataBinding.tvSelectAll.setText(R.string.select_all_str);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvEdit:
                // Edit mode can only be entered when there is something to edit.
                if (!CollectionUtils.isEmpty(collectAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.collect_data_null);
                }
                break;
            case R.id.ivCancel:
                cancelEdit();
                break;
            case R.id.llDelete:
                // Without a selection a toast is shown instead of the confirm dialog.
                if (hasSelectBean()) {
                    showDeletePopup();
                } else {
                    ToastUtils.showShort(R.string.delete_hint);
                }
                break;
            case R.id.tvSelectAll:
                // The flag is flipped here because selectAllBean does not update it.
                if (hasSelectAll) {
                    hasSelectAll = false;
                    selectAllBean(false);
                } else {
                    hasSelectAll = true;
                    selectAllBean(true);
                }
                break;
        }
    }

    private void showDeletePopup() {
        // The confirm dialog receives a CallbackAdapter holding this activity and 9; no deletion
        // starts in this method.
        new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_hint_str), getString(R.string.delete_collect), new CallbackAdapter(this, 9)).show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same tap selects the item in edit mode and opens it otherwise.
        if (collectAdapter.editMode) {
            collectAdapter.getItem(position).setSelected(!collectAdapter.getItem(position).isSelected());
            collectAdapter.notifyDataSetChanged();
            hasSelectAllBean();
        } else {
            // Passes the tapped bean to ArticleDetailActivity.start.
            ArticleDetailActivity.start(mContext, collectAdapter.getItem(position));
        }
    }
}
