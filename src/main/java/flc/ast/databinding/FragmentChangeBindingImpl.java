/*
 * Creates the binding for a fragment layout whose LinearLayout root contains four id-bearing
 * views, either by locating them from the root or by accepting them from the caller. Only the root
 * path tags the root and calls invalidateAll, after which the dirty flag is 1 until
 * executeBindings sets it to 0. No variable or observed field in this class changes it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Takes the four views directly. The view constructor leaves the flag at 0.
 */
public class FragmentChangeBindingImpl extends FragmentChangeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // relativeLayout takes slot 1 but is the third argument of the base constructor, so slot
        // order and argument order differ.
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.llEvent1, 2);
        sViewsWithIds.put(R.id.llEvent5, 3);
        sViewsWithIds.put(R.id.relativeLayout2, 4);
    }

    public FragmentChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both StkLinearLayout, and slots 1 and 4 are both RelativeLayout.
        // Swapping either pair would still compile but would cross the fields.
        this(bindingComponent, root, (StkLinearLayout) bindings[2], (StkLinearLayout) bindings[3],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true right after root-based construction.
        invalidateAll();
    }

    public FragmentChangeBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout llEvent1,
            StkLinearLayout llEvent5, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        super(bindingComponent, root, llEvent1, llEvent5, relativeLayout, relativeLayout2);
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
