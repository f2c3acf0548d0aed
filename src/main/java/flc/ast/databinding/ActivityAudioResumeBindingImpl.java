/*
 * Finds the title bar, back and delete buttons, list, empty text, bottom card, select-all and
 * resume controls in an inflated audio resume layout and passes them up as typed fields. The
 * public constructor runs mapBindings once with sViewsWithIds so each view lands in a numbered
 * slot, and the private constructor casts each slot, tags the root and marks the binding dirty.
 * There are no variables, so executeBindings only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAudioResumeBindingImpl extends ActivityAudioResumeBinding {

    /**
     * View id to slot index; nine ids fill slots 1 to 9, with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty marker read and written under this object's lock; nonzero means a bind is pending.
     */
    public long mDirtyFlags;

    static {
        // Local alias of the static map, so the first put and the rest fill the same object.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.cvBottom, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.llResume, 9);
    }

    public ActivityAudioResumeBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Array size 10 is nine mapped ids plus the root.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ActivityAudioResumeBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Slot order differs from argument order (CardView from slot 7 first), and the view with
        // id tvDelete in slot 3 is cast to ImageView, so each cast must match the layout's view
        // type.
        super(dataBindingComponent, view, (CardView) bindings[7], (ImageView) bindings[2],
            (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[9],
            (RelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[6],
            (TextView) bindings[8]);
        // Temporary value; invalidateAll sets it to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's marker tag is cleared, this binding is stored on the root for later
        // lookup.
        setRootTag(view);
        // Schedules the first executeBindings and leaves the binding dirty until then.
        invalidateAll();
    }

    /**
     * With no expressions to evaluate, this only clears the pending flag.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero flag means invalidateAll ran after the last executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets the flag under the lock, then requests the scheduled bind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed here, so no change triggers a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the id and value and returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
