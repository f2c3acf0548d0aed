package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Exposes two image views and a recycle view as final fields set once.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView imageView2;

  public final StkRecycleView recycleView;

  public ActivitySendFileBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, ImageView imageView2, StkRecycleView recycleView) {
    // A local field count of 0 means no observable objects are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.recycleView = recycleView;
  }
}
