/*
 * Base binding for the send popup layout, holding its seek bar and two text views as final fields
 * that the subclass fills from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTransferSendStyleBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvFileCount;

    public PopupTransferSendStyleBinding(DataBindingComponent _bindingComponent, View _root, SeekBar seekBar, TextView tvProgress, TextView tvFileCount) {
        // The 0 tells the base class there are no observable fields to watch.
        super((Object) _bindingComponent, _root, 0);
        this.seekBar = seekBar;
        this.tvProgress = tvProgress;
        this.tvFileCount = tvFileCount;
    }
}
