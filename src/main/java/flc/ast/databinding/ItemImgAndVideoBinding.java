/*
 * Keeps final handles to the views of one media cell, supplied once by a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

/**
 * One picture or video cell.
 */
public abstract class ItemImgAndVideoBinding extends ViewDataBinding {
  /**
   * frameLayout is a StkFrameLayout and roundImage a RoundImageView, so code using them works
   * through those library types.
   */
  public final StkFrameLayout frameLayout;

  public final RoundImageView roundImage;

  public final ImageView ivPlay;

  public final ImageView ivCheck;

  public final TextView textView;

  /**
   * ivPlay and ivCheck are both ImageViews, so only their position decides which field gets which
   * view.
   */
  public ItemImgAndVideoBinding(DataBindingComponent _bindingComponent, View _root,
      StkFrameLayout frameLayout, RoundImageView roundImage, ImageView ivPlay,
      ImageView ivCheck, TextView textView) {
    // The 0 tells ViewDataBinding there are no observable fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.roundImage = roundImage;
    this.ivPlay = ivPlay;
    this.ivCheck = ivCheck;
    this.textView = textView;
  }
}
