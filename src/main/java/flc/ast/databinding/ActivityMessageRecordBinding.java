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
 * Saved message backups with edit, delete, select-all and restore.
 */
public abstract class ActivityMessageRecordBinding extends ViewDataBinding {
  public final CardView editLayout;

  public final ImageView backImage;

  public final ImageView deleteButton;

  public final ImageView editButton;

  public final LinearLayout topLayout;

  public final LinearLayout recoverButton;

  public final RelativeLayout eventContainer;

  public final StkRecycleView recordRecycler;

  public final TextView countText;

  public final TextView emptyView;

  public final TextView selectAllTv;

  public ActivityMessageRecordBinding(DataBindingComponent _bindingComponent, View _root,
      CardView editLayout, ImageView backImage, ImageView deleteButton, ImageView editButton,
      LinearLayout topLayout, LinearLayout recoverButton, RelativeLayout eventContainer,
      StkRecycleView recordRecycler, TextView countText, TextView emptyView, TextView selectAllTv) {
    super((Object) _bindingComponent, _root, 0);
    this.editLayout = editLayout;
    this.backImage = backImage;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.topLayout = topLayout;
    this.recoverButton = recoverButton;
    this.eventContainer = eventContainer;
    this.recordRecycler = recordRecycler;
    this.countText = countText;
    this.emptyView = emptyView;
    this.selectAllTv = selectAllTv;
  }
}
