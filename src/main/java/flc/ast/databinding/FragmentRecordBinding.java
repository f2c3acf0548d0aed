/*
 * Holds final references to the views of a tab page with its own tab list and edit controls,
 * handed in once by a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Record tab: category tabs, edit / cancel / delete and the child container.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  public final ImageView ivBack;

  /**
   * tvDelete and tvEdit are ImageViews, so neither exposes TextView methods.
   */
  public final ImageView tvDelete;

  public final ImageView tvEdit;

  public final RelativeLayout relativeLayout;

  /**
   * rvTab is a plain RecyclerView here, not the StkRecycleView used by the other list layouts.
   */
  public final RecyclerView rvTab;

  public FragmentRecordBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
      ImageView tvDelete, ImageView tvEdit, RelativeLayout relativeLayout, RecyclerView rvTab) {
    // Passing 0 local fields means ViewDataBinding watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.relativeLayout = relativeLayout;
    this.rvTab = rvTab;
  }
}
