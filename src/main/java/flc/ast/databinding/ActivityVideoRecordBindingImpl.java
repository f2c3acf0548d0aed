package flc.ast.databinding;

import android.view.View;

/**
 * Holds eleven views, with no variables or observable fields.
 */
public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are bindings-array slots 1 to 11. Slot 0 is the root, and each key appears once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297449, 1);
        sViewsWithIds.put(2131296716, 2);
        sViewsWithIds.put(2131296721, 3);
        sViewsWithIds.put(2131296720, 4);
        sViewsWithIds.put(2131297628, 5);
        sViewsWithIds.put(2131297851, 6);
        sViewsWithIds.put(2131297646, 7);
        sViewsWithIds.put(2131297875, 8);
        sViewsWithIds.put(2131296466, 9);
        sViewsWithIds.put(2131297888, 10);
        sViewsWithIds.put(2131297459, 11);
    }

    public ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 slots are the root plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 comes before
        // slot 3. The root must be a LinearLayout or its cast throws.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on root so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initializer with exactly one pending bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of the flag holds this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
