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
 * Saved contact backups with edit, delete, select-all and restore.
 */
public abstract class ActivityContactRecordBinding extends ViewDataBinding {
  public final CardView editBar;

  public final ImageView ivBack;

  public final ImageView tvDelete;

  public final ImageView tvEdit;

  public final LinearLayout titleBar;

  public final LinearLayout tvResume;

  public final RelativeLayout eventContainer;

  public final StkRecycleView rvRecord;

  public final TextView tvRecordCount;

  public final TextView emptyView;

  public final TextView allSelect;

  public ActivityContactRecordBinding(DataBindingComponent _bindingComponent, View _root,
      CardView editBar, ImageView ivBack, ImageView tvDelete, ImageView tvEdit,
      LinearLayout titleBar, LinearLayout tvResume, RelativeLayout eventContainer,
      StkRecycleView rvRecord, TextView tvRecordCount, TextView emptyView, TextView allSelect) {
    super((Object) _bindingComponent, _root, 0);
    this.editBar = editBar;
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.titleBar = titleBar;
    this.tvResume = tvResume;
    this.eventContainer = eventContainer;
    this.rvRecord = rvRecord;
    this.tvRecordCount = tvRecordCount;
    this.emptyView = emptyView;
    this.allSelect = allSelect;
  }
}
