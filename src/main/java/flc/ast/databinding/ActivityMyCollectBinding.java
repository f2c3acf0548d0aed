package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Collected articles with edit, select-all and delete.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  public final CardView a;

  public final ImageView b;

  public final ImageView c;

  public final RelativeLayout d;

  public final RelativeLayout e;

  public final RelativeLayout f;

  public final StkRecycleView g;

  public final TextView h;

  public final TextView i;

  public final TextView j;

  public ActivityMyCollectBinding(DataBindingComponent _bindingComponent, View _root, CardView a,
      ImageView b, ImageView c, RelativeLayout d, RelativeLayout e, RelativeLayout f,
      StkRecycleView g, TextView h, TextView i, TextView j) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
