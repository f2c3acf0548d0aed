/*
 * Finds the title bar, back and delete buttons, list, empty text, bottom card, select-all and
 * resume controls in an inflated layout and passes them up as typed fields. The public constructor
 * runs mapBindings once with sViewsWithIds so each view lands in its numbered slot, and the
 * private constructor casts each slot, tags the root and marks the binding dirty. No variables
 * exist, so executeBindings only clears the dirty flag.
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

public class ActivityContactRecordResumeBindingImpl extends ActivityContactRecordResumeBinding {

    /**
     * View id to slot index; nine ids use slots 1 to 9, with slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a bind is pending; read and written under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Local alias of the static map, so all puts go into sViewsWithIds.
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

    public ActivityContactRecordResumeBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Size 10 is the nine mapped ids plus the root.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ActivityContactRecordResumeBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Arguments are not in slot order (CardView from slot 7 first), and the view with id
        // tvDelete in slot 3 is cast to ImageView, so each cast must match the layout's view type.
        super(dataBindingComponent, view, (CardView) bindings[7], (ImageView) bindings[2],
            (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[9],
            (RelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[6],
            (TextView) bindings[8]);
        // Overwritten by the 1 from invalidateAll.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's marker tag is cleared, this binding is stored on the root.
        setRootTag(view);
        // Schedules the first executeBindings, leaving the flag set until it runs.
        invalidateAll();
    }

    /**
     * Nothing is bound, so this only clears the flag.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero flag means a bind has been requested but not yet run.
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
     * Locked flag write, then requestRebind schedules executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observed fields, so never asks for a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable without storing it, returning true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
