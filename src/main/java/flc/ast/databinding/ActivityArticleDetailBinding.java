/*
 * Holds the back button, collect button and web view of an article detail screen as typed fields,
 * set once by a subclass that finds them in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivCollect;

    public final AgentWebView webView;

    public ActivityArticleDetailBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack,
        ImageView ivCollect, AgentWebView webView) {
        // The 0 tells the base class this layout observes no fields, so no change listeners are
        // allocated.
        super((Object) dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.webView = webView;
    }
}
