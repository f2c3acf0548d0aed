/*
 * Holds final references to two ImageViews and a TextView that a subclass constructor locates in
 * the layout and passes in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivQrCode;
    public final TextView hintText;

    public ActivityFileSendShowQrBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivQrCode, TextView hintText) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.hintText = hintText;
    }
}
