/*
 * Turns the inflated document-resume layout into a typed binding object. The static table tells
 * mapBindings which slot each view id goes in, and the private constructor casts those slots into
 * the base class fields. It then tags the root and calls invalidateAll. With no variables or
 * observed fields, the dirty flag is the only state: it is set to 1 when invalidated and cleared
 * to 0 when bindings execute.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

public class ActivityDocResumeBindingImpl extends ActivityDocResumeBinding {

    /**
     * Ids take slots 1 to 9, and slot 0 is the root; together they need the 10 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * -1 (every bit set) counts as pending, so the binding is dirty from construction onward.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.llTitle, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.tvDelete, 3);
        viewIdToIndex.put(R.id.relativeLayout, 4);
        viewIdToIndex.put(R.id.rvList, 5);
        viewIdToIndex.put(R.id.tvEmpty, 6);
        viewIdToIndex.put(R.id.cvBottom, 7);
        viewIdToIndex.put(R.id.tvSelectAll, 8);
        viewIdToIndex.put(R.id.llResume, 9);
    }

    public ActivityDocResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    private ActivityDocResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base's parameter order, starting with the CardView in slot 7 and ending
        // with the TextView in slot 8. The root in slot 0 must be a LinearLayout for the cast
        // below to succeed.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidates last, after the fields and root tag are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock keeps a concurrent executeBindings from clearing the flag in the middle of
            // an update.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, setting the flag to 0 is all a rebind does.
            this.dirtyFlags = 0;
        }
    }

}
