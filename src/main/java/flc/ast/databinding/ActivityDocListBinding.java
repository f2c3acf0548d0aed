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
 * Documents on the phone to back up.
 */
public abstract class ActivityDocListBinding extends ViewDataBinding {
  public final CardView llBottom;

  public final ImageView b;

  public final LinearLayout c;

  public final LinearLayout d;

  public final RelativeLayout e;

  public final StkRecycleView rvList;

  public final TextView tvEmpty;

  public final TextView h;

  public ActivityDocListBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llBottom, ImageView b, LinearLayout c, LinearLayout d, RelativeLayout e,
      StkRecycleView rvList, TextView tvEmpty, TextView h) {
    super((Object) _bindingComponent, _root, 0);
    this.llBottom = llBottom;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.h = h;
  }
}
