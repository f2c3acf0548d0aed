/*
 * Keeps the thumbnail, select icon and duration text of one video cell. The generated subclass
 * fills them once from the inflated layout; 0 observable fields are watched by the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One video cell; its restore mark (id llRestore) is a child click target.
 */
public abstract class ItemRvVideoListStyleBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final ImageView ivSelect;

  public final TextView tvDuration;

  public ItemRvVideoListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivImage, ImageView ivSelect, TextView tvDuration) {
    super((Object) _bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvDuration = tvDuration;
  }
}
