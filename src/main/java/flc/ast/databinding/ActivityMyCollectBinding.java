/*
 * Keeps final handles to the views of one list screen, each supplied once by a concrete subclass
 * along with the root view and binding component.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Collected articles with edit, select-all and delete.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  /**
   * llDelete is typed as a CardView, so code using it works through CardView methods.
   */
  public final CardView llDelete;

  public final ImageView ivBack;

  public final ImageView tvEdit;

  public final RelativeLayout relativeLayout;

  public final RelativeLayout rlEditTitle;

  public final RelativeLayout rlTitle;

  public final StkRecycleView rvList;

  /**
   * ivCancel is a TextView while tvEdit above is an ImageView, so each is used through the methods
   * of its declared type.
   */
  public final TextView ivCancel;

  public final TextView tvEmpty;

  public final TextView tvSelectAll;

  public ActivityMyCollectBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llDelete, ImageView ivBack, ImageView tvEdit, RelativeLayout relativeLayout,
      RelativeLayout rlEditTitle, RelativeLayout rlTitle, StkRecycleView rvList, TextView ivCancel,
      TextView tvEmpty, TextView tvSelectAll) {
    // The 0 means ViewDataBinding registers no observable-field listeners for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.llDelete = llDelete;
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.relativeLayout = relativeLayout;
    this.rlEditTitle = rlEditTitle;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.ivCancel = ivCancel;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
  }
}
