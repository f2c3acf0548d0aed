/*
 * Finds the back button, titles, description, permission text and the three navigation panels of
 * an inflated backup screen layout and passes them up as typed fields. The public constructor
 * walks the view tree once through mapBindings with sViewsWithIds, and the private constructor
 * casts each numbered slot, tags the root and marks the binding dirty. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBackUpBindingImpl extends ActivityBackUpBinding {

    /**
     * View id to slot index; nine ids use slots 1 to 9 and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; guarded by this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Slot numbers here must agree with the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.tvPermissionBackUp, 4);
        sViewsWithIds.put(R.id.tvToBackUp, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.tvToRecord, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.tvToResume, 9);
    }

    public ActivityBackUpBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Size 10 is the nine mapped ids plus the root.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ActivityBackUpBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The views with ids tvToBackUp, tvToResume and tvToRecord (slots 5, 9, 7) are cast to
        // StkRelativeLayout and passed in that order, not slot order, so a changed view type or
        // slot breaks the cast.
        super(dataBindingComponent, view, (ImageView) bindings[1], (StkRelativeLayout) bindings[5],
            (RelativeLayout) bindings[3], (StkRelativeLayout) bindings[9], (StkRelativeLayout) bindings[7],
            (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[8]);
        // Replaced by 1 when invalidateAll runs below.
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root is a NestedScrollView here; its marker tag is cleared and this binding is
        // stored on it.
        setRootTag(view);
        // Marks dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * No bound expressions, so this only sets the flag back to 0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True between an invalidateAll and the next executeBindings.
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
     * The locked flag write comes before requestRebind so the scheduled bind sees it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables, so this always returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable without storing it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
