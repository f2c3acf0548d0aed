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
  public final ImageView cancelView;

  public final ImageView deleteView;

  public final ImageView editView;

  public final RelativeLayout eventContainer;

  public final RecyclerView tabRecyclerView;

  public FragmentRecordBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView cancelView, ImageView deleteView, ImageView editView, RelativeLayout eventContainer,
      RecyclerView tabRecyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.cancelView = cancelView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.eventContainer = eventContainer;
    this.tabRecyclerView = tabRecyclerView;
  }
}
