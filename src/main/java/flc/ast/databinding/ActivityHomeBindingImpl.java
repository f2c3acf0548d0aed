/*
 * Builds the home screen binding by walking the inflated layout once, dropping each view with a
 * known id into a numbered slot and handing the slots to the parent constructor; it binds no data,
 * so its dirty-flag logic only records whether executeBindings has run since the last
 * invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(flc.ast.R.id.flHomeContainer, 1);
        sViewsWithIds.put(flc.ast.R.id.tvHomeAudio, 2);
        sViewsWithIds.put(flc.ast.R.id.tvHomeCallLog, 3);
        sViewsWithIds.put(flc.ast.R.id.tvHomeChange, 4);
        sViewsWithIds.put(flc.ast.R.id.tvHomeCollect, 5);
        sViewsWithIds.put(flc.ast.R.id.tvHomeContact, 6);
        sViewsWithIds.put(flc.ast.R.id.tvHomeDoc, 7);
        sViewsWithIds.put(flc.ast.R.id.tvHomePhoto, 8);
        sViewsWithIds.put(flc.ast.R.id.tvHomeRecord, 9);
        sViewsWithIds.put(flc.ast.R.id.tvHomeSms, 10);
        sViewsWithIds.put(flc.ast.R.id.tvHomeTeach, 11);
        sViewsWithIds.put(flc.ast.R.id.tvHomeTransfer, 12);
        sViewsWithIds.put(flc.ast.R.id.tvHomeVideo, 13);
    }

    /**
     * Starts non-zero so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: the root at 0 plus the 13 ids above; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, e.g. the view with id tvHomeSms is stored at 10
        // and passed as the tenth view argument.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, it only clears the flags, which makes hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
