package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One saved photo cell; its restore mark (id tvResume) is a child click target.
 */
public abstract class ItemRvPhotoResumeStyleBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final ImageView ivSelect;

  public ItemRvPhotoResumeStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivImage, ImageView ivSelect) {
    super((Object) _bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
  }
}
