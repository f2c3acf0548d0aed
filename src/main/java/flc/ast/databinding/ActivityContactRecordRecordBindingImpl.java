/*
 * Finds the title bar, back, edit and delete buttons, list, empty and permission texts, bottom
 * card, select-all and resume controls in an inflated layout and passes them up as typed fields.
 * The public constructor walks the view tree once with mapBindings and sViewsWithIds, placing each
 * view in a numbered slot, and the private constructor casts every slot, tags the root and marks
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

public class ActivityContactRecordRecordBindingImpl extends ActivityContactRecordRecordBinding {

    /**
     * View id to slot index; eleven ids fill slots 1 to 11, slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-bind flag, 1 after invalidateAll and 0 after executeBindings; held under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        // One map with two names, so every put fills sViewsWithIds.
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

    public ActivityContactRecordRecordBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Size 12 covers eleven mapped ids plus the root.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityContactRecordRecordBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Slots are passed out of order (CardView from slot 9 first), and the views with ids
        // tvEdit and tvDelete in slots 3 and 4 are cast to ImageView; a changed view type in the
        // layout makes the cast throw.
        super(dataBindingComponent, view, (CardView) bindings[9], (ImageView) bindings[2],
            (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[1],
            (LinearLayout) bindings[11], (RelativeLayout) bindings[5], (StkRecycleView) bindings[7],
            (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10]);
        // Short-lived value; invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its marker tag has been cleared.
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * No expressions exist, so this only resets the flag to 0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True from invalidateAll until the next executeBindings.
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
     * Sets the flag inside the lock, then schedules the bind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable and keeps nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
