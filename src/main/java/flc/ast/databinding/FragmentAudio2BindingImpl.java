/*
 * Builds the binding for a three-view LinearLayout-rooted fragment, either from its root through
 * mapBindings and the private constructor, or from views the caller already has. The root path
 * tags the root, attaches the binding and calls invalidateAll. Afterwards the dirty flag alone
 * records whether a pass is due, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Takes the views directly. The view constructor leaves the flag at 0.
 */
public class FragmentAudio2BindingImpl extends FragmentAudio2Binding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids rvList and tvEmpty feed the base fields recycleView and textView; only titleText
        // keeps the same name on both sides.
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    public FragmentAudio2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAudio2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in base parameter order 1, 2, 3. A mismatched view type throws
        // ClassCastException before the root is tagged.
        this(bindingComponent, root, (StkRecycleView) bindings[1], (TextView) bindings[2],
                (StkTextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentAudio2BindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView,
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
