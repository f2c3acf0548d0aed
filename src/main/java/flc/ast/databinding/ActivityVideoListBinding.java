/*
 * Holds final references to the views of one media-picking screen with two lists, each passed in
 * once by a concrete subclass along with the root view.
 */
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
 * Videos on the phone to back up, with the all / not backed up / backed up tabs.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  /**
   * llBottom is a CardView, so it is used through CardView methods.
   */
  public final CardView llBottom;

  public final ImageView ivBack;

  public final LinearLayout llSave;

  public final LinearLayout llTitle;

  public final RelativeLayout eventContainer;

  public final StkRecycleView rvList;

  public final StkRecycleView rvTab;

  public final TextView tvEmpty;

  public final TextView tvSelectAll;

  /**
   * rvList and rvTab have the same type and are matched only by position, so swapping them
   * compiles but binds each to the other view.
   */
  public ActivityVideoListBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llBottom, ImageView ivBack, LinearLayout llSave, LinearLayout llTitle,
      RelativeLayout eventContainer, StkRecycleView rvList, StkRecycleView rvTab, TextView tvEmpty,
      TextView tvSelectAll) {
    // The 0 tells ViewDataBinding there are no observable fields to track for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.llBottom = llBottom;
    this.ivBack = ivBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.eventContainer = eventContainer;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
  }
}
