package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The scanner screen: its views are looked up by the scanner itself.
 */
public abstract class ActivityFileScanQrBinding extends ViewDataBinding {
  public ActivityFileScanQrBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super((Object) _bindingComponent, _root, _localFieldCount);
  }
}
