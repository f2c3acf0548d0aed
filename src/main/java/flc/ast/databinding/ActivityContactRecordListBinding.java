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
  public final CardView a;

  public final ImageView ivBack;

  public final LinearLayout tvBackupRecord;

  public final LinearLayout titleBar;

  public final RelativeLayout eventContainer;

  public final StkRecycleView rvContact;

  public final TextView g;

  public final TextView allSelect;

  public ActivityContactRecordListBinding(DataBindingComponent _bindingComponent, View _root,
      CardView a, ImageView ivBack, LinearLayout tvBackupRecord, LinearLayout titleBar,
      RelativeLayout eventContainer, StkRecycleView rvContact, TextView g, TextView allSelect) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.ivBack = ivBack;
    this.tvBackupRecord = tvBackupRecord;
    this.titleBar = titleBar;
    this.eventContainer = eventContainer;
    this.rvContact = rvContact;
    this.g = g;
    this.allSelect = allSelect;
  }
}
