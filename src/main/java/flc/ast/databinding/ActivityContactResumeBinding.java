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
 * Contact backups to restore or delete.
 */
public abstract class ActivityContactResumeBinding extends ViewDataBinding {
  public final CardView a;

  public final ImageView b;

  public final ImageView c;

  public final LinearLayout d;

  public final LinearLayout e;

  public final RelativeLayout f;

  public final StkRecycleView g;

  public final TextView h;

  public final TextView i;

  public ActivityContactResumeBinding(DataBindingComponent _bindingComponent, View _root,
      CardView a, ImageView b, ImageView c, LinearLayout d, LinearLayout e, RelativeLayout f,
      StkRecycleView g, TextView h, TextView i) {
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
  }
}
