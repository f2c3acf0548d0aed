/*
 * Finds the title bar, back and delete buttons, contact list, empty text, bottom card, select-all
 * and resume controls in an inflated contact resume layout and passes them up as typed fields. The
 * public constructor walks the view tree once through mapBindings with sViewsWithIds, and the
 * private constructor casts each numbered slot, tags the root and marks the binding dirty. No
 * variables are bound, so executeBindings only resets the dirty flag.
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

public class ActivityContactResumeBindingImpl extends ActivityContactResumeBinding {

    /**
     * View id to slot index; nine ids fill slots 1 to 9 and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a bind is pending, 0 afterwards; guarded by this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Both names refer to one map, so every put fills sViewsWithIds.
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

    public ActivityContactResumeBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Array size 10 covers nine mapped ids plus the root.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ActivityContactResumeBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The CardView from slot 7 is passed first and the view with id tvDelete in slot 3 is cast
        // to ImageView, so changing a view type or slot in the layout breaks these casts.
        super(dataBindingComponent, view, (CardView) bindings[7], (ImageView) bindings[2],
            (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[9],
            (RelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[6],
            (TextView) bindings[8]);
        // Temporary; invalidateAll writes 1 over it.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root once its marker tag is cleared, so the view can return
        // it.
        setRootTag(view);
        // Marks dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * With no expressions to apply, the bind only zeroes the flag.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports whether invalidateAll has run since the last executeBindings.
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
     * The flag is set under the lock before the bind is scheduled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this returns false for every change.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Discards any variable and returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
