package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Photo backups to restore or delete.
 */
public abstract class ActivityPhotoResumeBinding extends ViewDataBinding {
  public final CardView llEdit;

  public final ImageView ivBack;

  public final ImageView ivEdit;

  public final LinearLayout llTitle;

  public final LinearLayout llDelete;

  public final RelativeLayout bannerPhotoContainer1;

  public final StkRecycleView rvPicList;

  public final TextView llNoPhoto;

  public final TextView tvSelectAll;

  public ActivityPhotoResumeBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llEdit, ImageView ivBack, ImageView ivEdit, LinearLayout llTitle,
      LinearLayout llDelete, RelativeLayout bannerPhotoContainer1, StkRecycleView rvPicList,
      TextView llNoPhoto, TextView tvSelectAll) {
    super((Object) _bindingComponent, _root, 0);
    this.llEdit = llEdit;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llTitle = llTitle;
    this.llDelete = llDelete;
    this.bannerPhotoContainer1 = bannerPhotoContainer1;
    this.rvPicList = rvPicList;
    this.llNoPhoto = llNoPhoto;
    this.tvSelectAll = tvSelectAll;
  }
}
