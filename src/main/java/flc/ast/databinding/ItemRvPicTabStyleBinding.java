/*
 * Keeps a tab's name text and its indicator line, which is a plain View and not a widget. Both are
 * assigned once by the generated subclass; 0 observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One tab with its indicator line.
 */
public abstract class ItemRvPicTabStyleBinding extends ViewDataBinding {
  public final TextView tvName;

  public final View viewIndicator;

  public ItemRvPicTabStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvName, View viewIndicator) {
    super((Object) _bindingComponent, _root, 0);
    this.tvName = tvName;
    this.viewIndicator = viewIndicator;
  }
}
