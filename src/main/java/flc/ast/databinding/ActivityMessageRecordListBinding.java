/*
 * Abstract binding that holds final references to an ImageView, a LinearLayout, a StkRecycleView
 * and a TextView. A subclass constructor sets each of them once from views it has located in the
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMessageRecordListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llTitle;
    public final StkRecycleView rvList;
    public final TextView tvTitle;

    public ActivityMessageRecordListBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, LinearLayout llTitle, StkRecycleView rvList, TextView tvTitle) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
