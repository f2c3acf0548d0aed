/*
 * Wraps the inflated QR-scan layout, whose root is a FrameLayout, in a binding object. mapBindings
 * fills five slots from the layout, but the constructor reads only the root in slot 0. It tags
 * that root with this binding and requests a rebind. After that, the overrides only set and clear
 * a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding {

    /**
     * The four ids fill slots 1 to 4, which with the root gives the 5 slots requested.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Begins at -1, so the binding counts as pending until executeBindings sets the flag to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.previewView, 1);
        viewIdToIndex.put(R.id.viewfinderView, 2);
        viewIdToIndex.put(R.id.ivBack, 3);
        viewIdToIndex.put(R.id.ivAlbum, 4);
    }

    public ActivityFileScanQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ActivityFileScanQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view references from the array are passed to the base; slots 1 to 4 are filled but
        // not read here.
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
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
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work is to mark the binding clean.
            this.dirtyFlags = 0;
        }
    }

}
