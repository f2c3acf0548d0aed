/*
 * Binds a nine-view LinearLayout-rooted screen in two ways. It can start from a root view, where
 * mapBindings finds views by id and the private constructor chains into the view-taking one, or
 * from views supplied by the caller. Only the first path clears the root's tag, attaches the
 * binding to the root and calls invalidateAll. mDirtyFlags, guarded by the object's lock, is then
 * 1 until executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoResumeBindingImpl extends ActivityVideoResumeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.cvBottom, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.llResume, 9);
    }

    public ActivityVideoResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Chaining through this(...) runs the base constructor inside the public view-taking
     * constructor; only afterwards does this body tag the root and invalidate. A slot whose view
     * has a different type throws here before any of that.
     */
    private ActivityVideoResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardView) bindings[7], (ImageView) bindings[2],
                (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[9],
                (RelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root so it can be found from the view. The view-taking
        // constructor skips this step.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views directly instead of mapping them from root. This constructor does not call
     * invalidateAll, so the flag starts at 0.
     */
    public ActivityVideoResumeBindingImpl(DataBindingComponent bindingComponent, View root, CardView cvBottom,
            ImageView ivBack, ImageView tvDelete, LinearLayout llTitle, LinearLayout llResume,
            RelativeLayout relativeLayout, StkRecycleView rvList, TextView tvEmpty, TextView tvSelectAll) {
        // Nothing here checks the views for null or sets a root tag. On this path
        // hasPendingBindings returns false until invalidateAll is called.
        super(bindingComponent, root, cvBottom, ivBack, tvDelete, llTitle, llResume, relativeLayout,
                rvList, tvEmpty, tvSelectAll);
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
        // Any id is accepted and nothing is stored.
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
