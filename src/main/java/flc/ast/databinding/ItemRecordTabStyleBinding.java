/*
 * Declares the base binding for a layout made of one text view, held in the public final field
 * textView, with no observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordTabStyleBinding extends ViewDataBinding {
  public final TextView textView;

  public ItemRecordTabStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView) {
    super((Object) _bindingComponent, _root, 0);
    this.textView = textView;
  }
}
