/*
 * Builds the concrete binding for that layout. The public two-argument constructor has mapBindings
 * scan the inflated root once into a slot array, and the private constructor casts the slots into
 * the base class fields. The dirty-flag methods let the runtime schedule a rebind pass that
 * updates no views, and invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCopyTeachBindingImpl extends FragmentCopyTeachBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number indexes the array mapBindings fills, so changing one means changing the
        // matching cast in the private constructor too.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.relativeLayout2, 4);
    }

    public FragmentCopyTeachBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCopyTeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, relativeLayout2, becomes bottomLayout and slot 2, relativeLayout, becomes
        // topLayout; the arguments follow the parameter order, not the slot order.
        this(bindingComponent, root, (EditText) bindings[1], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[2], (StkRecycleView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentCopyTeachBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            RelativeLayout bottomLayout, RelativeLayout topLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, editText, bottomLayout, topLayout, recycleView);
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; nothing here writes to a view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
