/*
 * Keeps the single name text of a category tab, assigned once after inflation; the base class
 * watches no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One article category tab.
 */
public abstract class ItemTeachTabStyleBinding extends ViewDataBinding {
  public final TextView tvTeachTabName;

  public ItemTeachTabStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvTeachTabName) {
    super((Object) _bindingComponent, _root, 0);
    this.tvTeachTabName = tvTeachTabName;
  }
}
