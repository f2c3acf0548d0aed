/*
 * Holds final references to the views of one record row, handed in once by a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One saved backup row; the arrow (id tvResume) restores that backup.
 */
public abstract class ItemRvAudioRecordStyleBinding extends ViewDataBinding {
  public final ImageView tvResume;

  public final ImageView ivAudioRecordSelect;

  public final TextView tvAudioRecordTime;

  public final TextView tvAudioRecordTitle;

  /**
   * tvResume and ivAudioRecordSelect are both ImageViews, and the two TextViews also share a type,
   * so swapping within a pair compiles but binds the wrong views.
   */
  public ItemRvAudioRecordStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView tvResume, ImageView ivAudioRecordSelect, TextView tvAudioRecordTime,
      TextView tvAudioRecordTitle) {
    // Passing 0 local fields means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.tvResume = tvResume;
    this.ivAudioRecordSelect = ivAudioRecordSelect;
    this.tvAudioRecordTime = tvAudioRecordTime;
    this.tvAudioRecordTitle = tvAudioRecordTitle;
  }
}
