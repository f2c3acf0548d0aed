/*
 * Finds the title bar, back, edit and delete buttons, list, empty and permission texts, bottom
 * card, select-all and resume controls in an inflated contact record layout and passes them up as
 * typed fields. The public constructor runs mapBindings once with sViewsWithIds so every view
 * lands in a numbered slot, and the private constructor casts those slots, tags the root and marks
 * the binding dirty. No variables are bound, so executeBindings only resets the dirty flag.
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

public class ActivityContactRecordBindingImpl extends ActivityContactRecordBinding {

    /**
     * View id to slot index; eleven ids in slots 1 to 11, with slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-bind marker, nonzero until executeBindings runs; guarded by this object's lock.
     */
    public long mDirtyFlags;

    static {
        // The local and the static field refer to one map, so all puts land in sViewsWithIds.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvEdit, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.tvPermissionBackUp, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
        sViewsWithIds.put(R.id.cvBottom, 9);
        sViewsWithIds.put(R.id.tvSelectAll, 10);
        sViewsWithIds.put(R.id.llResume, 11);
    }

    public ActivityContactRecordBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Size 12 is eleven mapped ids plus the root slot.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityContactRecordBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Arguments are out of slot order (CardView from slot 9 first), and the views with ids
        // tvEdit and tvDelete (slots 3 and 4) are cast to ImageView, so each cast must match its
        // view type.
        super(dataBindingComponent, view, (CardView) bindings[9], (ImageView) bindings[2],
            (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[1],
            (LinearLayout) bindings[11], (RelativeLayout) bindings[5], (StkRecycleView) bindings[7],
            (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10]);
        // Overwritten by the 1 that invalidateAll sets.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears nothing itself; it stores this binding on the root once the marker tag is gone.
        setRootTag(view);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Nothing to evaluate, so finishing a bind only zeroes the flag.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports true until the scheduled executeBindings has run.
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
     * Writes the flag inside the lock, then asks for the bind to be scheduled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables, so every change report returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps no variable and returns true whatever id is given.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
