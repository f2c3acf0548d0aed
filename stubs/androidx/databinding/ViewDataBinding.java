/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served): only the
 * members the bindings call. A binding holds its inflated root and the views its layout maps.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings at once: these layouts bind no expressions. */
    protected void requestRebind() {
        executeBindings();
    }

    /** Lets {@link DataBindingUtil#getBinding(View)} find this binding from its root. */
    protected void setRootTag(View view) {
        view.setTag(R_BINDING_TAG, this);
    }

    /**
     * Walks the view tree from {@code root}: slot 0 is the root, and each view whose id is a key of
     * {@code viewsWithIds} goes into the slot that the table gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index > 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    static final int R_BINDING_TAG = 0x7f5e0001;
}
