/*
 * Turns the inflated document-record layout into a typed binding object. A static id-to-slot table
 * drives ViewDataBinding.mapBindings, and the constructor casts the 11 located views, in the
 * base's parameter order, into its fields. It then tags the root with this binding and requests a
 * first rebind. Because there are no variables, the other overrides only keep a dirty flag:
 * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings reports whether
 * it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityDocRecordBindingImpl extends ActivityDocRecordBinding {

    /**
     * Slot 0 holds the root, and ids take slots 1 through 11, which is why mapBindings is asked
     * for 12 slots.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Is -1 until the constructor's invalidateAll sets it to 1, so a pending rebind is reported
     * even before that call.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.llTitle, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.tvEdit, 3);
        viewIdToIndex.put(R.id.tvDelete, 4);
        viewIdToIndex.put(R.id.relativeLayout, 5);
        viewIdToIndex.put(R.id.tvPermissionBackUp, 6);
        viewIdToIndex.put(R.id.rvList, 7);
        viewIdToIndex.put(R.id.tvEmpty, 8);
        viewIdToIndex.put(R.id.cvBottom, 9);
        viewIdToIndex.put(R.id.tvSelectAll, 10);
        viewIdToIndex.put(R.id.llResume, 11);
    }

    public ActivityDocRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    private ActivityDocRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageViews are passed from slots 2, 4 and 3 in that order, matching the base's
        // parameters rather than slot numbers. If a view is missing from the layout, its slot is
        // null and so is the matching field.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the library can map this root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // stays true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
