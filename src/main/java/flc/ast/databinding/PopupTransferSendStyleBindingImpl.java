/*
 * Binds the send popup layout: one mapBindings pass over the root collects the views listed in the
 * id table, which are then cast into the base fields. With no variables or observed fields, the
 * binding only tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class PopupTransferSendStyleBindingImpl extends PopupTransferSendStyleBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 1);
        sViewsWithIds.put(R.id.tvFileCount, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
    }
    /**
     * 0x1 after invalidateAll, 0 after executeBindings; accessed only under this object's lock.
     */
    public long mDirtyFlags;

    public PopupTransferSendStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopupTransferSendStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table: slot 1 is the SeekBar, slot 3 tvProgress, slot 2 tvFileCount.
        this(bindingComponent, root, (SeekBar) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a fresh binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    public PopupTransferSendStyleBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar,
            TextView tvProgress, TextView tvFileCount) {
        super(bindingComponent, root, seekBar, tvProgress, tvFileCount);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
