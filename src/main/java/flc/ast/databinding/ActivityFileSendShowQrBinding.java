package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {
    public final ImageView qrImage;
    public final ImageView shareImage;
    public final TextView hintText;

    public ActivityFileSendShowQrBinding(DataBindingComponent _bindingComponent, View _root, ImageView qrImage, ImageView shareImage, TextView hintText) {
        // The final 0 is the local field count, so no observable fields are registered for this
        // layout.
        super((Object) _bindingComponent, _root, 0);
        this.qrImage = qrImage;
        this.shareImage = shareImage;
        this.hintText = hintText;
    }
}
