/*
 * Turns the inflated message-record layout into a typed binding object. mapBindings uses the
 * static id table to find 11 views plus the root, and the constructor hands the views to the base
 * in its parameter order. It then tags the root and calls invalidateAll. With no variables, the
 * binding's only state is a dirty flag: it is 1 after invalidation, 0 after executeBindings, and
 * read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityMessageRecordBindingImpl extends ActivityMessageRecordBinding {

    /**
     * The highest slot is 11 and slot 0 is the root, so the array needs 12 entries.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * -1 means every bit is set, so the binding reads as pending from construction until the first
     * execute.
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

    public ActivityMessageRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    private ActivityMessageRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is the CardView from slot 9, and the three ImageViews
        // come from slots 2, 4 and 3. The root in slot 0 must be a LinearLayout for the cast to
        // succeed.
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
        // Tags the root so the library can find this binding from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Defers executeBindings; hasPendingBindings stays true until it runs.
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
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observables to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind, because no view values are computed.
            this.dirtyFlags = 0;
        }
    }

}
