/*
 * Binds the receiver popup layout by scanning the inflated root once for three view ids and
 * handing the found views to the base fields. It holds no data variables and observes nothing, so
 * its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class PopupTransferReceiverStyleBindingImpl extends PopupTransferReceiverStyleBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 1);
        sViewsWithIds.put(R.id.tvFileCount, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
    }
    /**
     * Nonzero means a rebind is pending; each read and write of it happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public PopupTransferReceiverStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopupTransferReceiverStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, so tvProgress comes from slot 3 and tvFileCount from slot 2;
        // swapping them would hand the wrong TextView to each field.
        this(bindingComponent, root, (SeekBar) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, after the root LinearLayout's own tag was
        // cleared.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public PopupTransferReceiverStyleBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar,
            TextView tvProgress, TextView tvFileCount) {
        super(bindingComponent, root, seekBar, tvProgress, tvFileCount);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist, so running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
