/*
 * Holds the views of the call log selection screen as final fields set once at construction; its
 * field names differ from the sibling list screens (titleBar, rvContact, allSelect), so code
 * written against those screens' names does not carry over.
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
 * Call log entries on the phone to back up.
 */
public abstract class ActivityContactRecordListBinding extends ViewDataBinding {
  public final CardView llBottom;

  public final ImageView ivBack;

  public final LinearLayout llSave;

  public final LinearLayout titleBar;

  public final RelativeLayout eventContainer;

  /**
   * The list view here is named rvContact rather than rvList.
   */
  public final StkRecycleView rvContact;

  public final TextView tvEmpty;

  public final TextView allSelect;

  /**
   * Eight views in field order; each is stored as given.
   */
  public ActivityContactRecordListBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llBottom, ImageView ivBack, LinearLayout llSave, LinearLayout titleBar,
      RelativeLayout eventContainer, StkRecycleView rvContact, TextView tvEmpty, TextView allSelect) {
    // A count of 0: there are no observable fields for the base class to track.
    super((Object) _bindingComponent, _root, 0);
    this.llBottom = llBottom;
    this.ivBack = ivBack;
    this.llSave = llSave;
    this.titleBar = titleBar;
    this.eventContainer = eventContainer;
    this.rvContact = rvContact;
    this.tvEmpty = tvEmpty;
    this.allSelect = allSelect;
  }
}
