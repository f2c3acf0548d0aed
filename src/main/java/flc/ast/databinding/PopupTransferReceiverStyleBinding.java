/*
 * Base binding for the receiver popup layout: exposes its seek bar and two text views as final
 * fields, filled once by the subclass from views it looks up in the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTransferReceiverStyleBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvFileCount;

    public PopupTransferReceiverStyleBinding(DataBindingComponent _bindingComponent, View _root, SeekBar seekBar, TextView tvProgress, TextView tvFileCount) {
        // Zero observable local fields, so the base class tracks no data changes.
        super((Object) _bindingComponent, _root, 0);
        this.seekBar = seekBar;
        this.tvProgress = tvProgress;
        this.tvFileCount = tvFileCount;
    }
}
