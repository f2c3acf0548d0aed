/*
 * Base binding holding two StkLinearLayout and two RelativeLayout views as final public fields,
 * set once from the constructor's arguments and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentChangeBinding extends ViewDataBinding {
  public final StkLinearLayout llEvent1;

  public final StkLinearLayout llEvent5;

  public final RelativeLayout relativeLayout;

  public final RelativeLayout relativeLayout2;

  public FragmentChangeBinding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout llEvent1, StkLinearLayout llEvent5, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2) {
    // The 0 declares that there are no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.llEvent1 = llEvent1;
    this.llEvent5 = llEvent5;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
  }
}
