/*
 * Turns the inflated message-list layout into a typed binding object. The static table gives each
 * view id a slot, mapBindings fills those slots, and the constructor casts them into the base
 * class fields. It then tags the LinearLayout root with this binding and invalidates it. Since no
 * variables or observed fields exist, executeBindings only clears the dirty flag that
 * invalidateAll sets, and hasPendingBindings reads that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

    /**
     * Ids use slots 1 to 8 because slot 0 is the root; that is why 9 slots are requested below.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * All bits are set at first (-1), so the binding counts as pending until executeBindings sets
     * the flag to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.llTitle, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.relativeLayout, 3);
        viewIdToIndex.put(R.id.rvList, 4);
        viewIdToIndex.put(R.id.tvEmpty, 5);
        viewIdToIndex.put(R.id.cvBottom, 6);
        viewIdToIndex.put(R.id.tvSelectAll, 7);
        viewIdToIndex.put(R.id.tvSave, 8);
    }

    public ActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base's parameter order, starting with slot 6; a null slot becomes a null
        // field.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the casts, so the root tag is only set once the fields are filled.
        setRootTag(root);
        // Gives the binding its first rebind request, which clears the flag when it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the instance lock keeps it consistent with hasPendingBindings
            // and executeBindings, which read and write it under the same lock.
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
        // Accepts any id, but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
