/*
 * Holds final references to the views of one file row, passed in once by a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * One file row of the transfer file tab.
 */
public abstract class ItemDocBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final ImageView ivSelect;

  public final StkLinearLayout rootLayout;

  public final TextView tvInfo;

  public final TextView tvName;

  /**
   * ivIcon and ivSelect share a type, as do tvInfo and tvName, so swapping either pair compiles
   * but binds the wrong views.
   */
  public ItemDocBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivIcon,
      ImageView ivSelect, StkLinearLayout rootLayout, TextView tvInfo, TextView tvName) {
    // Passing 0 local fields means no observable fields are watched for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }
}
