package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Exposes two StkLinearLayout and two RelativeLayout views as final fields, each set once.
 */
public abstract class FragmentChangeBinding extends ViewDataBinding {
  public final StkLinearLayout linearLayout;

  public final StkLinearLayout linearLayout2;

  public final RelativeLayout relativeLayout;

  public final RelativeLayout relativeLayout2;

  public FragmentChangeBinding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout linearLayout, StkLinearLayout linearLayout2, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2) {
    // A local field count of 0 means no observable objects are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
  }
}
