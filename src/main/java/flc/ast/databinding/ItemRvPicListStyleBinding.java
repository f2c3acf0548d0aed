/*
 * Keeps the image and select icon of one phone-photo cell. The generated subclass assigns both
 * once after inflation, and the 0 passed to the base class means no observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One phone photo cell to back up.
 */
public abstract class ItemRvPicListStyleBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final ImageView ivSelect;

  public ItemRvPicListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivImage, ImageView ivSelect) {
    super((Object) _bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
  }
}
