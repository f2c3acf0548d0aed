/*
 * Finds the title bar, back button, list, empty text, bottom card, select-all and save controls in
 * an inflated contact record list layout and passes them up as typed fields. The public
 * constructor walks the view tree once via mapBindings using sViewsWithIds, and the private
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

public class ActivityContactRecordListBindingImpl extends ActivityContactRecordListBinding {

    /**
     * View id to slot index; eight ids use slots 1 to 8 and the root uses slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; every access holds this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Slot values here must match the casts in the private constructor.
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

    public ActivityContactRecordListBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Array size 9 is eight mapped ids plus the root.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ActivityContactRecordListBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Arguments skip around the slots (CardView from slot 6 first), and the view with id
        // tvSave in slot 8 is cast to LinearLayout, so the layout's view types must match these
        // casts.
        super(dataBindingComponent, view, (CardView) bindings[6], (ImageView) bindings[2],
            (LinearLayout) bindings[8], (LinearLayout) bindings[1], (RelativeLayout) bindings[3],
            (StkRecycleView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        // Replaced by 1 when invalidateAll runs.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's marker tag is cleared, this binding is stored on the root for lookup.
        setRootTag(view);
        // Schedules the first bind; the binding stays dirty until then.
        invalidateAll();
    }

    /**
     * No bound expressions, so this only clears the pending flag.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True whenever invalidateAll has run after the last executeBindings.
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
     * Flag set under the lock first so the scheduled bind sees it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no change causes a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the id and value and reports true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
