/*
 * Stores final references to the views of one selectable list row, passed in once by a concrete
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One selectable row of a backup list (audio, documents, contacts, call log, messages).
 */
public abstract class ItemRvAudioListStyleBinding extends ViewDataBinding {
  public final ImageView ivAudioListSelect;

  public final TextView tvAudioListDesc;

  public final TextView tvAudioListName;

  public final TextView tvAudioListTime;

  /**
   * The three TextViews are told apart only by position, so swapping them compiles but binds the
   * wrong views.
   */
  public ItemRvAudioListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAudioListSelect, TextView tvAudioListDesc, TextView tvAudioListName,
      TextView tvAudioListTime) {
    // The 0 means no observable fields are watched for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.ivAudioListSelect = ivAudioListSelect;
    this.tvAudioListDesc = tvAudioListDesc;
    this.tvAudioListName = tvAudioListName;
    this.tvAudioListTime = tvAudioListTime;
  }
}
