/*
 * Finds the title bar, back button, contact list, empty text, bottom card, select-all and save
 * controls in an inflated contact list layout and passes them up as typed fields. The public
 * constructor walks the tree once through mapBindings, filling numbered slots from sViewsWithIds,
 * and the private constructor casts each slot, tags the root and marks the binding dirty. No
 * variables exist, so executeBindings only clears the dirty flag.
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

public class ActivityContactListBindingImpl extends ActivityContactListBinding {

    /**
     * View id to slot index; eight ids take slots 1 to 8, the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending, 0 means done; accessed under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Each slot here must agree with the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.cvBottom, 6);
        sViewsWithIds.put(R.id.tvSelectAll, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
    }

    public ActivityContactListBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Size 9 covers the eight mapped ids plus the root.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ActivityContactListBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The CardView from slot 6 is passed first, and the view with id tvSave in slot 8 must be
        // a LinearLayout, so the casts must track the layout's view types.
        super(dataBindingComponent, view, (CardView) bindings[6], (ImageView) bindings[2],
            (LinearLayout) bindings[8], (LinearLayout) bindings[1], (RelativeLayout) bindings[3],
            (StkRecycleView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        // Short-lived; invalidateAll writes 1 over it.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its marker tag is cleared, for lookup from the
        // view.
        setRootTag(view);
        // Schedules the first bind and leaves the flag set until it runs.
        invalidateAll();
    }

    /**
     * No expressions to apply, so the bind just zeroes the flag.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Answers whether a bind is still outstanding, from the flag alone.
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
     * Sets the flag under the lock, then schedules executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observed fields, so never requests a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts and discards any variable, returning true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
