/*
 * Builds the concrete binding for the QR-display layout. A three-entry id table drives
 * mapBindings, and the constructor passes the located views to the base. It then tags the root
 * with this binding and invalidates it. There are no variables, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityFileSendShowQrBindingImpl extends ActivityFileSendShowQrBinding {

    /**
     * Slot 0 is the root, and ids take slots 1 to 3, for 4 slots in all.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * -1 marks the binding as pending from the start; the constructor's invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.ivBack, 1);
        // The view with id tvTitle sits in slot 2, and the base stores it as hintText.
        viewIdToIndex.put(R.id.tvTitle, 2);
        viewIdToIndex.put(R.id.ivQrCode, 3);
    }

    public ActivityFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ActivityFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the back button, QR image and hint text in that order, which is slots 1,
        // 3 and 2.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this instance for that root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag on the next rebind.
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
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
