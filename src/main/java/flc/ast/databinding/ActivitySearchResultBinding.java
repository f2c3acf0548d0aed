/*
 * Base binding for a screen with a back button, one StkRecycleView and an empty-state text,
 * exposing each as a final public field set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkRecycleView recycleView;

  public final TextView tvEmpty;

  public ActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, StkRecycleView recycleView, TextView tvEmpty) {
    // The 0 is the number of observed local fields, so none are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.tvEmpty = tvEmpty;
  }
}
