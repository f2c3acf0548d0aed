package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * One backup category: titles, the phone count and the backup, record and restore entries.
 */
public abstract class ActivityBackUpBinding extends ViewDataBinding {
  public final ImageView a;

  public final StkRelativeLayout b;

  public final RelativeLayout c;

  public final StkRelativeLayout d;

  public final StkRelativeLayout e;

  public final TextView f;

  public final TextView g;

  public final TextView h;

  public final TextView i;

  public ActivityBackUpBinding(DataBindingComponent _bindingComponent, View _root, ImageView a,
      StkRelativeLayout b, RelativeLayout c, StkRelativeLayout d, StkRelativeLayout e, TextView f,
      TextView g, TextView h, TextView i) {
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
