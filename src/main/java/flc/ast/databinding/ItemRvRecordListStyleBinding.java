/*
 * Keeps the four child views of one saved record entry: a more icon, select icon, content text and
 * a second text. The generated subclass fills them once after inflation so an adapter can update
 * rows directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One entry of a saved message or call log backup.
 */
public abstract class ItemRvRecordListStyleBinding extends ViewDataBinding {
  public final ImageView ivMore;

  public final ImageView ivSelect;

  public final TextView tvContent;

  public final TextView tvTell;

  public ItemRvRecordListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivMore, ImageView ivSelect, TextView tvContent, TextView tvTell) {
    // 0 means the base class watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.tvTell = tvTell;
  }
}
