/*
 * Builds the concrete binding for a layout with three image views, a relative layout and a
 * recycler view. mapBindings fills eight slots, the root plus seven ids, from the inflated root.
 * The private constructor casts the slots it needs into the FragmentRecordBinding constructor,
 * stores the binding on the root and invalidates it. mDirtyFlags, guarded by the object lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        // tvEdit and tvDelete sit in slots 3 and 4 and are cast to ImageView, so the layout's
        // views with those ids must be image views or the cast throws.
        sViewsWithIds.put(R.id.tvEdit, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.rvTab, 6);
        sViewsWithIds.put(R.id.flContainer, 7);
    }

    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 2, 4, 3, 5 and 6, in the order ivBack, tvDelete, tvEdit,
        // relativeLayout, rvTab.
        this(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[3], (RelativeLayout) bindings[5], (RecyclerView) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 so the first scheduled pass has work to clear.
        invalidateAll();
    }

    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView tvDelete, ImageView tvEdit, RelativeLayout relativeLayout, RecyclerView rvTab) {
        super(bindingComponent, root, ivBack, tvDelete, tvEdit, relativeLayout, rvTab);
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
        // Nothing is observed, so this returns false whatever field changes.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
