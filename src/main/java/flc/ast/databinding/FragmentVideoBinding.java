/*
 * Keeps final handles to the views of one record tab page, supplied once by a concrete subclass.
 */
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
  public final CardView cvBottom;

  public final LinearLayout llResume;

  public final StkRecycleView rvList;

  public final TextView tvPermissionBackUp;

  public final TextView tvEmpty;

  public final TextView tvSelectAll;

  /**
   * FragmentVideoBindingImpl fills these from slots 1 to 6 of its mapped view array in exactly
   * this order, so reordering the parameters breaks that mapping.
   */
  public FragmentVideoBinding(DataBindingComponent _bindingComponent, View _root, CardView cvBottom,
      LinearLayout llResume, StkRecycleView rvList, TextView tvPermissionBackUp, TextView tvEmpty,
      TextView tvSelectAll) {
    // The 0 tells ViewDataBinding there are no observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.cvBottom = cvBottom;
    this.llResume = llResume;
    this.rvList = rvList;
    this.tvPermissionBackUp = tvPermissionBackUp;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
  }
}
