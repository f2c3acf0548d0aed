/*
 * Builds the concrete binding for a layout with a card, a linear layout, a recycler list and three
 * text views, passing them to the FragmentMessageBinding constructor. The public constructor lets
 * mapBindings walk the inflated root once into a seven-slot array. The private constructor casts
 * each slot, clears the root's tag, stores the binding on the root and calls invalidateAll. After
 * that the runtime alternates requestRebind and executeBindings around mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The table assigns slots 1 to 6 in this order, and mapBindings uses it to know where each
        // found view goes.
        sViewsWithIds.put(R.id.tvPermissionBackUp, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.cvBottom, 4);
        sViewsWithIds.put(R.id.tvSelectAll, 5);
        sViewsWithIds.put(R.id.llResume, 6);
    }

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots 4, 6, 2, 1, 3 and 5 to match the constructor's parameters, not the
        // table order.
        this(bindingComponent, root, (CardView) bindings[4], (LinearLayout) bindings[6],
                (StkRecycleView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, CardView cvBottom,
            LinearLayout llResume, StkRecycleView rvList, TextView tvPermissionBackUp, TextView tvEmpty,
            TextView tvSelectAll) {
        super(bindingComponent, root, cvBottom, llResume, rvList, tvPermissionBackUp, tvEmpty, tvSelectAll);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The runtime schedules executeBindings in response; until it runs, hasPendingBindings
        // returns true.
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
        // No observable fields are registered, so this returns false for any field id.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
