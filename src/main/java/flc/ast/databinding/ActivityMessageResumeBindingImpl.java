/*
 * Turns the inflated message-resume layout into a typed binding object. A static id table assigns
 * slots, mapBindings fills them, and the constructor casts nine views into the base fields. It
 * then tags the LinearLayout root with this binding and invalidates it. No variables exist, so the
 * dirty flag that invalidateAll sets and executeBindings clears is the binding's only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityMessageResumeBindingImpl extends ActivityMessageResumeBinding {

    /**
     * Ids take slots 1 to 9 after the root's slot 0, which is why 10 slots are requested.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * -1 counts as pending, so the binding is dirty until executeBindings sets the flag to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.llTitle, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.tvDelete, 3);
        viewIdToIndex.put(R.id.relativeLayout, 4);
        viewIdToIndex.put(R.id.rvList, 5);
        viewIdToIndex.put(R.id.tvEmpty, 6);
        viewIdToIndex.put(R.id.cvBottom, 7);
        viewIdToIndex.put(R.id.tvSelectAll, 8);
        viewIdToIndex.put(R.id.llResume, 9);
    }

    public ActivityMessageResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    private ActivityMessageResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the CardView in slot 7 comes first and the
        // TextView in slot 8 comes last, matching the base's parameters.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library map the root view back to this binding.
        setRootTag(root);
        // Runs last, once every field and the root tag are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        // Returns true for any id, although no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Marking the binding clean is the only work a rebind does.
            this.dirtyFlags = 0;
        }
    }

}
