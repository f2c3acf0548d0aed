/*
 * Base binding exposing a StkRecycleView, a TextView and a StkTextView as final public fields,
 * each assigned once in the constructor from the caller's arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudio2Binding extends ViewDataBinding {
  public final StkRecycleView recycleView;

  public final TextView textView;

  public final StkTextView titleText;

  public FragmentAudio2Binding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView recycleView, TextView textView, StkTextView titleText) {
    // The 0 tells the base class there are no observed local fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.recycleView = recycleView;
    this.textView = textView;
    this.titleText = titleText;
  }
}
