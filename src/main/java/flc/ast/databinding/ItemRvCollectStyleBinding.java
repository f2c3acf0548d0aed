/*
 * Keeps the five child views of one collected-article row: cover image, select icon, read count,
 * time and title. The generated subclass assigns them once from the inflated layout, so an adapter
 * sets each row directly through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One collected article row.
 */
public abstract class ItemRvCollectStyleBinding extends ViewDataBinding {
  public final ImageView ivCollectImg;

  public final ImageView ivCollectSelect;

  public final TextView tvCollectReadCount;

  public final TextView tvCollectTime;

  public final TextView tvCollectTitle;

  public ItemRvCollectStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivCollectImg, ImageView ivCollectSelect, TextView tvCollectReadCount,
      TextView tvCollectTime, TextView tvCollectTitle) {
    // Passing 0 means the base class registers no observable fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.ivCollectImg = ivCollectImg;
    this.ivCollectSelect = ivCollectSelect;
    this.tvCollectReadCount = tvCollectReadCount;
    this.tvCollectTime = tvCollectTime;
    this.tvCollectTitle = tvCollectTitle;
  }
}
