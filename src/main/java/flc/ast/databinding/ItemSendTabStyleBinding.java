/*
 * Keeps the single name text of a send-screen tab, assigned once after inflation, with no
 * observable fields watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One tab of the send screens.
 */
public abstract class ItemSendTabStyleBinding extends ViewDataBinding {
  public final TextView tvName;

  public ItemSendTabStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvName) {
    super((Object) _bindingComponent, _root, 0);
    this.tvName = tvName;
  }
}
