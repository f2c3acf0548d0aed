/*
 * Declares the base binding for a layout holding a text input, two relative layouts and a recycler
 * list, keeping each located view in a public final field so callers reach it without a view
 * lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCopyTeachBinding extends ViewDataBinding {
  public final EditText editText;

  public final RelativeLayout bottomLayout;

  public final StkRecycleView recycleView;

  public final RelativeLayout topLayout;

  public FragmentCopyTeachBinding(DataBindingComponent _bindingComponent, View _root,
      EditText editText, RelativeLayout bottomLayout, RelativeLayout topLayout,
      StkRecycleView recycleView) {
    // Zero observable local fields means the runtime registers no change listeners for this
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.editText = editText;
    this.bottomLayout = bottomLayout;
    this.recycleView = recycleView;
    this.topLayout = topLayout;
  }
}
