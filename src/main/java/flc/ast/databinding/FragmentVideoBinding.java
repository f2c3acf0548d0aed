package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Record tab, video backups.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  public final CardView llEditMenu;

  public final LinearLayout llMenuResume;

  public final StkRecycleView rvVideo;

  public final TextView tvVideoCount;

  public final TextView llEmpty;

  public final TextView tvSelectAll;

  public FragmentVideoBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llEditMenu, LinearLayout llMenuResume, StkRecycleView rvVideo, TextView tvVideoCount,
      TextView llEmpty, TextView tvSelectAll) {
    super((Object) _bindingComponent, _root, 0);
    this.llEditMenu = llEditMenu;
    this.llMenuResume = llMenuResume;
    this.rvVideo = rvVideo;
    this.tvVideoCount = tvVideoCount;
    this.llEmpty = llEmpty;
    this.tvSelectAll = tvSelectAll;
  }
}
