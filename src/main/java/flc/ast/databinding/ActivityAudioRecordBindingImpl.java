/*
 * Finds the title bar, back, edit and delete buttons, list, empty and permission texts, bottom
 * card, select-all and resume controls in an inflated audio record layout and passes them up as
 * typed fields. The public constructor runs mapBindings once over the view tree, using
 * sViewsWithIds to place each view in a numbered slot, and the private constructor casts every
 * slot, tags the root and marks the binding dirty. No variables are bound, so executeBindings only
 * clears the dirty flag.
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

public class ActivityAudioRecordBindingImpl extends ActivityAudioRecordBinding {

    /**
     * View id to slot index; eleven ids use slots 1 to 11 and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; accessed only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // The local and the static field name the same map, so every put fills sViewsWithIds.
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

    public ActivityAudioRecordBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Size 12 is the eleven mapped ids plus the root slot.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityAudioRecordBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Slots are passed out of order, e.g. the CardView from slot 9 first, and the views with
        // ids tvEdit and tvDelete (slots 3 and 4) are cast to ImageView, so any type change in the
        // layout must be mirrored here.
        super(dataBindingComponent, view, (CardView) bindings[9], (ImageView) bindings[2],
            (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[1],
            (LinearLayout) bindings[11], (RelativeLayout) bindings[5], (StkRecycleView) bindings[7],
            (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10]);
        // Overwritten by invalidateAll a few steps later.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once its layout marker tag is cleared.
        setRootTag(view);
        // Sets the flag to 1 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Nothing to bind, so completing a bind is just zeroing the flag.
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
     * Flag write is locked; requestRebind then schedules executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observed fields, so changes never request a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id, keeps nothing and returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
