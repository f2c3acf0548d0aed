/*
 * Builds the concrete binding for the message-record-list layout. Five ids are mapped into slots 1
 * to 5, and four of those views are cast into the base fields. The root is tagged with this
 * binding and invalidated. The remaining overrides only set and clear the dirty flag, because
 * there are no variables to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityMessageRecordListBindingImpl extends ActivityMessageRecordListBinding {

    /**
     * The five ids take slots 1 to 5 after the root's slot 0, so 6 slots are passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Begins at -1, which hasPendingBindings treats as pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.llTitle, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.relativeLayout, 4);
        viewIdToIndex.put(R.id.rvList, 5);
    }

    public ActivityMessageRecordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ActivityMessageRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 1, 5 and 3 in the base's parameter order; the relativeLayout in slot 4
        // is located but not passed on.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
        // Every id is accepted without being stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }

}
