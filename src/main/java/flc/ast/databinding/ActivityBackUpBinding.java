/*
 * Holds the views of one backup-category screen as final fields; three of them are
 * StkRelativeLayout containers while the rest are plain Android views, and nothing is bound to
 * data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * One backup category: titles, the phone count and the backup, record and restore entries.
 */
public abstract class ActivityBackUpBinding extends ViewDataBinding {
  public final ImageView ivBack;

  /**
   * A StkRelativeLayout rather than a TextView, despite the tv prefix; tvToResume and tvToRecord
   * are the same.
   */
  public final StkRelativeLayout tvToBackUp;

  public final RelativeLayout eventContainer;

  public final StkRelativeLayout tvToResume;

  public final StkRelativeLayout tvToRecord;

  public final TextView tvPermissionBackUp;

  public final TextView tvTitle;

  public final TextView tvSubTitle;

  public final TextView tvDescription;

  /**
   * Nine views come in and each lands in its same-named field, so callers must keep this argument
   * order.
   */
  public ActivityBackUpBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, StkRelativeLayout tvToBackUp, RelativeLayout eventContainer,
      StkRelativeLayout tvToResume, StkRelativeLayout tvToRecord, TextView tvPermissionBackUp,
      TextView tvTitle, TextView tvSubTitle, TextView tvDescription) {
    // Passing 0 declares no observable fields for the base class to track.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvToBackUp = tvToBackUp;
    this.eventContainer = eventContainer;
    this.tvToResume = tvToResume;
    this.tvToRecord = tvToRecord;
    this.tvPermissionBackUp = tvPermissionBackUp;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvDescription = tvDescription;
  }
}
