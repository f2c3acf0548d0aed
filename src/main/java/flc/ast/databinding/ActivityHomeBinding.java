/*
 * Declares final fields for the home screen's container and twelve text entries, filled once
 * through the constructor; ActivityHomeBindingImpl supplies them from its bindings array, where
 * slot 1 is the container and slots 2 to 13 are the text views in alphabetical field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that finds the views and calls the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final FrameLayout flHomeContainer;

  public final TextView tvHomeAudio;

  public final TextView tvHomeCallLog;

  public final TextView tvHomeChange;

  public final TextView tvHomeCollect;

  public final TextView tvHomeContact;

  public final TextView tvHomeDoc;

  public final TextView tvHomePhoto;

  public final TextView tvHomeRecord;

  public final TextView tvHomeSms;

  public final TextView tvHomeTeach;

  public final TextView tvHomeTransfer;

  public final TextView tvHomeVideo;

  /**
   * All twelve TextView parameters share one type, so their order alone decides which view lands
   * in which field.
   */
  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flHomeContainer, TextView tvHomeAudio, TextView tvHomeCallLog,
      TextView tvHomeChange, TextView tvHomeCollect, TextView tvHomeContact, TextView tvHomeDoc,
      TextView tvHomePhoto, TextView tvHomeRecord, TextView tvHomeSms, TextView tvHomeTeach,
      TextView tvHomeTransfer, TextView tvHomeVideo) {
    // A count of 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.flHomeContainer = flHomeContainer;
    this.tvHomeAudio = tvHomeAudio;
    this.tvHomeCallLog = tvHomeCallLog;
    this.tvHomeChange = tvHomeChange;
    this.tvHomeCollect = tvHomeCollect;
    this.tvHomeContact = tvHomeContact;
    this.tvHomeDoc = tvHomeDoc;
    this.tvHomePhoto = tvHomePhoto;
    this.tvHomeRecord = tvHomeRecord;
    this.tvHomeSms = tvHomeSms;
    this.tvHomeTeach = tvHomeTeach;
    this.tvHomeTransfer = tvHomeTransfer;
    this.tvHomeVideo = tvHomeVideo;
  }
}
