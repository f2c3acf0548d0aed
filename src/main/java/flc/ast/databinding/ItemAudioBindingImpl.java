/*
 * Builds the concrete binding for the item layout. mapBindings fills six slots, the root at 0 and
 * five ids at 1 to 5. The private constructor passes slot 0 as rootLayout before tagging the root
 * and invalidating. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemAudioBindingImpl extends ItemAudioBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAudioIcon, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivSelect, 5);
    }

    public ItemAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is rootLayout, so slot 0 is both the constructor argument and the view
        // whose tag is cleared next.
        this(bindingComponent, root, (StkLinearLayout) bindings[0]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind is scheduled.
        invalidateAll();
    }

    public ItemAudioBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
            // Zeroing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false for any field.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
