/*
 * Builds the concrete binding for the list layout. mapBindings fills a four-slot array from the
 * inflated root, and the private constructor casts slots 1, 2 and 3 into the base fields. It then
 * tags the root with this binding and schedules a first rebind. The dirty-flag methods share
 * mDirtyFlags under the object lock, and the rebind pass only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentFileBindingImpl extends FragmentFileBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        // titleText takes slot 3, after rvList and tvEmpty, so the cast order in the private
        // constructor is 1, 2, 3.
        sViewsWithIds.put(R.id.titleText, 3);
    }

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvEmpty from slot 2 is stored in the field named textView.
        this(bindingComponent, root, (StkRecycleView) bindings[1], (TextView) bindings[2],
                (StkTextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the dirty flag here makes hasPendingBindings true until the first
        // executeBindings runs.
        invalidateAll();
    }

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView,
            TextView textView, StkTextView titleText) {
        super(bindingComponent, root, recycleView, textView, titleText);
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
            // Reports true for any variable id without storing it.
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
