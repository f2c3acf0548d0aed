/*
 * Builds the concrete binding for an item layout with a frame layout, a rounded image, two image
 * views and a text view, passing them to the ItemImgAndVideoBinding constructor. The public
 * constructor has mapBindings fill six slots from the inflated root using the id table. The
 * private constructor casts slots 2, 1, 3, 4 and 5 in parameter order, tags the root with this
 * binding and invalidates it. mDirtyFlags, read and written under the object lock, tracks whether
 * the runtime still owes an executeBindings pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemImgAndVideoBindingImpl extends ItemImgAndVideoBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivImg in slot 1 is cast to RoundImageView and flItem in slot 2 to StkFrameLayout, so the
        // layout's views must be of those types.
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.flItem, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.ivCheck, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
    }

    public ItemImgAndVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the table gives the slot of each view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemImgAndVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkFrameLayout) bindings[2], (RoundImageView) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * flItem arrives as frameLayout, ivImg as roundImage and tvDuration as textView.
     */
    public ItemImgAndVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkFrameLayout frameLayout,
            RoundImageView roundImage, ImageView ivPlay, ImageView ivCheck, TextView textView) {
        super(bindingComponent, root, frameLayout, roundImage, ivPlay, ivCheck, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
