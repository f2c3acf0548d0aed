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
 * Video backups to restore or delete.
 */
public abstract class ActivityVideoResumeBinding extends ViewDataBinding {
  public final CardView llVideoResumeBottom;

  public final ImageView ivVideoResumeTitleBack;

  public final ImageView llVideoResumeDelete;

  public final LinearLayout rlVideoResumeTitle;

  public final LinearLayout llVideoResumeDeleteResume;

  public final RelativeLayout flContainer;

  public final StkRecycleView rvVideoResumeList;

  public final TextView tvVideoResumeNoData;

  public final TextView tvVideoResumeAllChoose;

  public ActivityVideoResumeBinding(DataBindingComponent _bindingComponent, View _root,
      CardView llVideoResumeBottom, ImageView ivVideoResumeTitleBack, ImageView llVideoResumeDelete,
      LinearLayout rlVideoResumeTitle, LinearLayout llVideoResumeDeleteResume,
      RelativeLayout flContainer, StkRecycleView rvVideoResumeList, TextView tvVideoResumeNoData,
      TextView tvVideoResumeAllChoose) {
    super((Object) _bindingComponent, _root, 0);
    this.llVideoResumeBottom = llVideoResumeBottom;
    this.ivVideoResumeTitleBack = ivVideoResumeTitleBack;
    this.llVideoResumeDelete = llVideoResumeDelete;
    this.rlVideoResumeTitle = rlVideoResumeTitle;
    this.llVideoResumeDeleteResume = llVideoResumeDeleteResume;
    this.flContainer = flContainer;
    this.rvVideoResumeList = rvVideoResumeList;
    this.tvVideoResumeNoData = tvVideoResumeNoData;
    this.tvVideoResumeAllChoose = tvVideoResumeAllChoose;
  }
}
