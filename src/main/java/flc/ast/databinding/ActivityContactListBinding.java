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
 * Contacts on the phone to back up.
 */
public abstract class ActivityContactListBinding extends ViewDataBinding {
  public final CardView a;

  public final ImageView b;

  public final LinearLayout c;

  public final LinearLayout d;

  public final RelativeLayout e;

  public final StkRecycleView f;

  public final TextView g;

  public final TextView h;

  public ActivityContactListBinding(DataBindingComponent _bindingComponent, View _root, CardView a,
      ImageView b, LinearLayout c, LinearLayout d, RelativeLayout e, StkRecycleView f, TextView g,
      TextView h) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
