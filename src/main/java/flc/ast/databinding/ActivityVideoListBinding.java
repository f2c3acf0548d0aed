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
 * Videos on the phone to back up, with the all / not backed up / backed up tabs.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  public final CardView llBottom;

  public final ImageView b;

  public final LinearLayout c;

  public final LinearLayout d;

  public final RelativeLayout e;

  public final StkRecycleView rvList;

  public final StkRecycleView g;

  public final TextView tvEmpty;

  public final TextView i;

  public ActivityVideoListBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llBottom, ImageView b, LinearLayout c, LinearLayout d, RelativeLayout e,
      StkRecycleView rvList, StkRecycleView g, TextView tvEmpty, TextView i) {
    super((Object) _bindingComponent, _root, 0);
    this.llBottom = llBottom;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.rvList = rvList;
    this.g = g;
    this.tvEmpty = tvEmpty;
    this.i = i;
  }
}
