/*
 * Maps four views under a LinearLayout root into a binding whose base class keeps three of them;
 * the slot-4 FrameLayout is cast but not stored in any field. After construction the dirty flag is
 * 1 until a binding pass runs executeBindings and clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import flc.ast.R;

public class ActivitySendFileBindingImpl extends ActivitySendFileBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvNext, 2);
        // The view with id rvTab fills slot 3 and is stored as the base field recycleView.
        sViewsWithIds.put(R.id.rvTab, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
    }

    public ActivitySendFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySendFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        // The cast still throws ClassCastException if the flContainer view is not a FrameLayout,
        // although the local reference is not passed on.
        FrameLayout layout = (FrameLayout) bindings[4];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
