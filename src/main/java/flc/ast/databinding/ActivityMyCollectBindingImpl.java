/*
 * Turns the inflated collection-screen layout, with its LinearLayout root, into a typed binding
 * object. The static table places ten view ids in slots 1 to 10 for mapBindings, and the
 * constructor passes them to the base in its parameter order. It then tags the root and
 * invalidates it. With no variables, the overrides only set, read and clear a single dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding {

    /**
     * Ten ids plus the root's slot 0 give the 11 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.rlTitle, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.tvEdit, 3);
        viewIdToIndex.put(R.id.rlEditTitle, 4);
        viewIdToIndex.put(R.id.ivCancel, 5);
        viewIdToIndex.put(R.id.tvSelectAll, 6);
        viewIdToIndex.put(R.id.relativeLayout, 7);
        viewIdToIndex.put(R.id.rvList, 8);
        viewIdToIndex.put(R.id.tvEmpty, 9);
        viewIdToIndex.put(R.id.llDelete, 10);
    }

    public ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the CardView from slot 10, and the three RelativeLayouts come from
        // slots 7, 4 and 1. A layout without one of these ids leaves a null slot, and the field
        // becomes null.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is how the library looks up this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
