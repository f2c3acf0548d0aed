/*
 * Gives the call log restore screen final references to its nine views, set once in the
 * constructor; no data is bound, so every update to these views happens in calling code.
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
 * Call log backups to restore or delete.
 */
public abstract class ActivityContactRecordResumeBinding extends ViewDataBinding {
  public final CardView cvBottom;

  public final ImageView ivBack;

  /**
   * Declared as ImageView though its name starts with tv.
   */
  public final ImageView tvDelete;

  public final LinearLayout llTitle;

  public final LinearLayout llResume;

  public final RelativeLayout relativeLayout;

  public final StkRecycleView rvList;

  public final TextView tvEmpty;

  public final TextView tvSelectAll;

  /**
   * Arguments are stored in the order received; a swap between same-typed views would compile
   * unnoticed.
   */
  public ActivityContactRecordResumeBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cvBottom, ImageView ivBack, ImageView tvDelete, LinearLayout llTitle,
      LinearLayout llResume, RelativeLayout relativeLayout, StkRecycleView rvList, TextView tvEmpty,
      TextView tvSelectAll) {
    // The trailing 0 is the number of observable fields, none here.
    super((Object) _bindingComponent, _root, 0);
    this.cvBottom = cvBottom;
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
    this.llTitle = llTitle;
    this.llResume = llResume;
    this.relativeLayout = relativeLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
  }
}
