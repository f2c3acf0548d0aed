/*
 * Declares the base binding for an item layout whose root is a linear layout, kept in the public
 * final field rootLayout, with the 0 passed up meaning no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemAudioBinding extends ViewDataBinding {
  public final StkLinearLayout rootLayout;

  public ItemAudioBinding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
