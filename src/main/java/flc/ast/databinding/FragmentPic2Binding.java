/*
 * Declares the base binding for a layout with a recycler list, a plain text view and a title text
 * view, each kept in a public final field set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPic2Binding extends ViewDataBinding {
  public final StkRecycleView recycleView;

  public final TextView textView;

  public final StkTextView titleText;

  public FragmentPic2Binding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView recycleView, TextView textView, StkTextView titleText) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.recycleView = recycleView;
    this.textView = textView;
    this.titleText = titleText;
  }
}
