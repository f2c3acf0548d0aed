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
 * Saved call log backups with edit, delete, select-all and restore.
 */
public abstract class ActivityContactRecordRecordBinding extends ViewDataBinding {
  public final CardView a;

  public final ImageView b;

  public final ImageView c;

  public final ImageView d;

  public final LinearLayout e;

  public final LinearLayout f;

  public final RelativeLayout g;

  public final StkRecycleView h;

  public final TextView i;

  public final TextView j;

  public final TextView k;

  public ActivityContactRecordRecordBinding(DataBindingComponent _bindingComponent, View _root,
      CardView a, ImageView b, ImageView c, ImageView d, LinearLayout e, LinearLayout f,
      RelativeLayout g, StkRecycleView h, TextView i, TextView j, TextView k) {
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
    this.k = k;
  }
}
