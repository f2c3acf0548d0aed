/*
 * Finds the back button, collect button and web view in an inflated article detail layout and
 * passes them up as typed fields. The public constructor walks the view tree once through
 * mapBindings, using sViewsWithIds to drop each view into a numbered slot, and the private
 * constructor casts those slots, tags the root and marks the binding dirty. No variables are
 * bound, so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import flc.ast.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    /**
     * View id to slot index for mapBindings; slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write holds this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivCollect, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // The array size 4 is the three mapped ids plus the root in slot 0.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ActivityArticleDetailBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Slot numbers must match the map: ivBack is slot 1, ivCollect 2, webView 3. A view
        // of another type fails this cast.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2],
            (AgentWebView) bindings[3]);
        // Briefly all bits set; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's layout marker tag is cleared, then stores this binding on the root
        // so it can be looked up from the view.
        setRootTag(view);
        // Schedules the first executeBindings so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    /**
     * With no bound expressions, running the pending bind only resets the flag to 0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * True from construction or invalidateAll until executeBindings has run.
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
     * Sets the flag under the lock first, then asks the base class to schedule executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so a field change never causes a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and value while storing nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
