/*
 * Builds the concrete binding for a layout whose root is a single text view. mapBindings fills one
 * slot with no id table. The private constructor passes slot 0 as textView, clears its tag, stores
 * the binding on it and invalidates. The dirty-flag methods then let the runtime schedule a pass
 * that only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRecordTabStyleBindingImpl extends ItemRecordTabStyleBinding  {

    public ItemRecordTabStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is the only view, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemRecordTabStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 serves as both the root and textView, since no other view is mapped.
        this(bindingComponent, root, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemRecordTabStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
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
        boolean variableSet = true;
            // Reports success for any variable id.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
