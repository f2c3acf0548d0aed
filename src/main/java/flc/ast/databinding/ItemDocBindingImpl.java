/*
 * Builds the concrete binding for an item layout with an icon, a select image and two text views
 * inside a root linear layout, passed to the ItemDocBinding constructor. mapBindings fills five
 * slots from the inflated root. The private constructor casts them, clears the root's tag, stores
 * the binding on the root and invalidates. executeBindings later only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemDocBindingImpl extends ItemDocBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        // ivSelect is slot 4, the highest index, so the array holds five entries.
        sViewsWithIds.put(R.id.ivSelect, 4);
    }

    public ItemDocBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes rootLayout, while slots 1, 4, 2 and 3 give ivIcon,
        // ivSelect, tvInfo and tvName in parameter order.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4],
                (StkLinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemDocBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivIcon,
            ImageView ivSelect, StkLinearLayout rootLayout, TextView tvInfo, TextView tvName) {
        super(bindingComponent, root, ivIcon, ivSelect, rootLayout, tvInfo, tvName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag, set by invalidateAll, means a pass is still owed.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
