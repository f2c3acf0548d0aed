/*
 * Turns the inflated document-list layout into a typed binding object. A static table maps view
 * ids to array slots, mapBindings fills that array from the layout, and the private constructor
 * casts each slot into the base class's view fields. The constructor then tags the root with this
 * binding and marks it dirty. No variables or observed fields exist, so the rest of the class only
 * sets and clears one dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityDocListBindingImpl extends ActivityDocListBinding {

    /**
     * Gives each view id its slot in the array from mapBindings. Slot 0 is kept for the root, so
     * ids run from 1 to 8, and the array size passed below is 9.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1 (all 64 bits set), so hasPendingBindings is true from the start. The
     * constructor's invalidateAll narrows it to 1, and executeBindings sets it to 0.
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

    public ActivityDocListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ActivityDocListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order; for example, the CardView
        // from slot 6 comes first. bindings[0] must be a LinearLayout or the cast throws.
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
        // Storing this binding as the root's tag lets the data-binding lookup return this instance
        // for the root.
        setRootTag(root);
        // Runs after the fields are set, so a rebind is never scheduled before the views exist.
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
        // Returns true for any id but stores nothing, because this class has no variable fields.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view values depend on variables.
            this.dirtyFlags = 0;
        }
    }

}
