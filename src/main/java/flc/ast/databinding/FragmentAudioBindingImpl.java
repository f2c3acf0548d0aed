/*
 * Connects a fragment layout with six named children under a LinearLayout root to its base
 * binding. Construction from a root maps the views by id, casts them, tags the root and
 * invalidates; construction from views only hands them to the base class. The dirty flag, read and
 * written under the object's lock, is 1 after invalidateAll and 0 after executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Takes the six views directly, or maps them from root. The flag starts at 0.
 */
public class FragmentAudioBindingImpl extends FragmentAudioBinding  {

    /**
     * Slots run from 1 to 6 and slot 0 stays for the root, so the array has seven entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPermissionBackUp, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.cvBottom, 4);
        sViewsWithIds.put(R.id.tvSelectAll, 5);
        sViewsWithIds.put(R.id.llResume, 6);
    }

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three TextViews come from slots 1, 3 and 5 and must stay in that order to reach
        // tvPermissionBackUp, tvEmpty and tvSelectAll in the view-taking constructor.
        this(bindingComponent, root, (CardView) bindings[4], (LinearLayout) bindings[6],
                (StkRecycleView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the flag from 0 to 1, so hasPendingBindings turns true.
        invalidateAll();
    }

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, CardView cvBottom,
            LinearLayout llResume, StkRecycleView rvList, TextView tvPermissionBackUp, TextView tvEmpty,
            TextView tvSelectAll) {
        super(bindingComponent, root, cvBottom, llResume, rvList, tvPermissionBackUp, tvEmpty, tvSelectAll);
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
        // Clears the flag but sets no view property, so the views keep the values they were
        // inflated with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
