/*
 * Holds final references to the views of one article row, handed in once by a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * One article row.
 */
public abstract class ItemRvArticleListStyleBinding extends ViewDataBinding {
  /**
   * Both ivArticleListIcon and ivArticleListImg are RoundImageViews, so code using them gets that
   * type's methods.
   */
  public final RoundImageView ivArticleListIcon;

  public final RoundImageView ivArticleListImg;

  public final TextView tvArticleListCategory;

  public final TextView tvArticleListReadCount;

  public final TextView tvArticleListTime;

  public final TextView tvArticleListTitle;

  /**
   * The two RoundImageViews and the four TextViews are matched by position only, so any reordering
   * within a type compiles but binds the wrong views.
   */
  public ItemRvArticleListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView ivArticleListIcon, RoundImageView ivArticleListImg,
      TextView tvArticleListCategory, TextView tvArticleListReadCount, TextView tvArticleListTime,
      TextView tvArticleListTitle) {
    // Passing 0 local fields means ViewDataBinding watches no observable fields here.
    super((Object) _bindingComponent, _root, 0);
    this.ivArticleListIcon = ivArticleListIcon;
    this.ivArticleListImg = ivArticleListImg;
    this.tvArticleListCategory = tvArticleListCategory;
    this.tvArticleListReadCount = tvArticleListReadCount;
    this.tvArticleListTime = tvArticleListTime;
    this.tvArticleListTitle = tvArticleListTitle;
  }
}
