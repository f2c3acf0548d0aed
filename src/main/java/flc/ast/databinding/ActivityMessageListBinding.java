/*
 * Holds the message selection screen's views as final fields set once in the constructor; its
 * names (backImage, topLayout, messageRecycler, selectAllTv) differ from the other list screens
 * even though the view types line up.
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
 * Messages on the phone to back up.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  public final CardView llBottom;

  public final ImageView backImage;

  public final LinearLayout llSave;

  public final LinearLayout topLayout;

  public final RelativeLayout eventContainer;

  /**
   * The screen's only StkRecycleView.
   */
  public final StkRecycleView messageRecycler;

  public final TextView tvEmpty;

  /**
   * One of two TextViews; it and tvEmpty are told apart only by argument position.
   */
  public final TextView selectAllTv;

  /**
   * Eight views in field order, each stored unchanged.
   */
  public ActivityMessageListBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llBottom, ImageView backImage, LinearLayout llSave, LinearLayout topLayout,
      RelativeLayout eventContainer, StkRecycleView messageRecycler, TextView tvEmpty,
      TextView selectAllTv) {
    // 0 observable fields, so nothing is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.llBottom = llBottom;
    this.backImage = backImage;
    this.llSave = llSave;
    this.topLayout = topLayout;
    this.eventContainer = eventContainer;
    this.messageRecycler = messageRecycler;
    this.tvEmpty = tvEmpty;
    this.selectAllTv = selectAllTv;
  }
}
