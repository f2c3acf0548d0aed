/*
 * Builds the concrete binding for FragmentVideoBinding. A static table tells mapBindings which
 * array slot each view id goes to, and the private constructor casts those slots into the parent's
 * fields. A single dirty flag records whether a rebind is pending. Because the layout has no
 * variables or expressions, a bind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.rvList maps to 3, so
     * bindings[3] becomes rvList, the third view passed to super.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBottom, 1);
        sViewsWithIds.put(R.id.llResume, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvPermissionBackUp, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.tvSelectAll, 6);
    }

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: slot 0 holds the root and slots 1 to 6 come from
        // sViewsWithIds; null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (LinearLayout) bindings[2],
            (StkRecycleView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
            (TextView) bindings[6]);
        // Any non-zero value counts as pending in hasPendingBindings; invalidateAll below then
        // sets it to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
