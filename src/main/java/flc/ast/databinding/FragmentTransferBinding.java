/*
 * Declares the base binding for a layout with two image views and a recycler list, each held in a
 * public final field assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final StkRecycleView recycleView;

  public FragmentTransferBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, StkRecycleView recycleView) {
    // Zero observable fields, so no listeners are registered.
    super((Object) _bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recycleView = recycleView;
  }
}
