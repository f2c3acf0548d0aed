/*
 * Holds direct references to the three child views of one backup row: select icon, time text and
 * title text. The generated subclass fills them once from the inflated layout, so an adapter can
 * update the row without looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One backup row of a restore screen.
 */
public abstract class ItemRvAudioResumeStyleBinding extends ViewDataBinding {
  public final ImageView ivAudioResumeSelect;

  public final TextView tvAudioResumeTime;

  public final TextView tvAudioResumeTitle;

  public ItemRvAudioResumeStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAudioResumeSelect, TextView tvAudioResumeTime, TextView tvAudioResumeTitle) {
    // The 0 tells the data binding base class that this layout has no observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.ivAudioResumeSelect = ivAudioResumeSelect;
    this.tvAudioResumeTime = tvAudioResumeTime;
    this.tvAudioResumeTitle = tvAudioResumeTitle;
  }
}
