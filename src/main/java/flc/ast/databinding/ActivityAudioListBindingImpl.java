/*
 * Finds the title bar, back button, list, empty-state text, bottom card, select-all and save
 * controls in an inflated audio list layout and passes them up as typed fields. The public
 * constructor walks the view tree once through mapBindings with sViewsWithIds, and the private
 * constructor casts each numbered slot, tags the root and marks the binding dirty. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag.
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

public class ActivityAudioListBindingImpl extends ActivityAudioListBinding {

    /**
     * View id to slot index; the eight ids use slots 1 to 8, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending, 0 after executeBindings; guarded by this object's lock.
     */
    public long mDirtyFlags;

    static {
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

    public ActivityAudioListBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Size 9 is the eight mapped ids plus the root in slot 0.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ActivityAudioListBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Arguments are not in slot order (the CardView in slot 6 comes first), and the view with
        // id tvSave in slot 8 must be a LinearLayout, so each cast must match the view type in the
        // layout or a ClassCastException is thrown.
        super(dataBindingComponent, view, (CardView) bindings[6], (ImageView) bindings[2],
            (LinearLayout) bindings[8], (LinearLayout) bindings[1], (RelativeLayout) bindings[3],
            (StkRecycleView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        // Replaced straight away by the 1 that invalidateAll writes.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its marker tag is cleared, so the binding can be
        // fetched from the view.
        setRootTag(view);
        // Marks dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * No bound expressions exist, so this just resets the flag to 0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True whenever the flag is nonzero, i.e. between invalidateAll and executeBindings.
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
     * The flag is set under the lock before requestRebind schedules executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this always reports no rebind needed.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Any id and value are accepted and dropped, with true returned.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
