/*
 * Builds the concrete binding for an item layout with two rounded images and four text views under
 * a root linear layout, handing them to the ItemRvArticleListStyleBinding constructor. The public
 * constructor lets mapBindings fill seven slots using the id table. The private constructor casts
 * them, clears the root's tag, stores the binding on the root and calls invalidateAll. The
 * remaining methods manage mDirtyFlags under the object lock, and the rebind pass only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.RoundImageView;

public class ItemRvArticleListStyleBindingImpl extends ItemRvArticleListStyleBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvCategory, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvReadCount, 5);
        // ivImg is slot 6, the highest index, so the array size is 7.
        sViewsWithIds.put(R.id.ivImg, 6);
    }

    public ItemRvArticleListStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemRvArticleListStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: tvReadCount has slot 5 and fills tvArticleListReadCount, the second text-view
        // parameter, while tvTitle at slot 3 lands last as tvArticleListTitle.
        this(bindingComponent, root, (RoundImageView) bindings[1], (RoundImageView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemRvArticleListStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView ivArticleListIcon, RoundImageView ivArticleListImg, TextView tvArticleListCategory,
            TextView tvArticleListReadCount, TextView tvArticleListTime, TextView tvArticleListTitle) {
        super(bindingComponent, root, ivArticleListIcon, ivArticleListImg, tvArticleListCategory,
                tvArticleListReadCount, tvArticleListTime, tvArticleListTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The runtime then schedules executeBindings, after which hasPendingBindings reads false.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
