/*
 * Base binding holding a back ImageView, a second ImageView named tvNext and a StkRecycleView as
 * final public fields assigned once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySendFileBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView tvNext;

  public final StkRecycleView recycleView;

  public ActivitySendFileBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView tvNext, StkRecycleView recycleView) {
    // Passing 0 registers no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvNext = tvNext;
    this.recycleView = recycleView;
  }
}
