package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Record tab, audio backups.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  public final CardView llBottom;

  public final LinearLayout tvResumeData;

  public final StkRecycleView rvRecord;

  public final TextView tvCount;

  public final TextView llEmpty;

  public final TextView tvSelectAll;

  public FragmentAudioBinding(DataBindingComponent _bindingComponent, View _root, CardView llBottom,
      LinearLayout tvResumeData, StkRecycleView rvRecord, TextView tvCount, TextView llEmpty,
      TextView tvSelectAll) {
    super((Object) _bindingComponent, _root, 0);
    this.llBottom = llBottom;
    this.tvResumeData = tvResumeData;
    this.rvRecord = rvRecord;
    this.tvCount = tvCount;
    this.llEmpty = llEmpty;
    this.tvSelectAll = tvSelectAll;
  }
}
