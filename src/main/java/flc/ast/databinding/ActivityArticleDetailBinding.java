package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final AgentWebView webView;

    public ActivityArticleDetailBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView,
        ImageView imageView2, AgentWebView agentWebView) {
        // Zero local field slots are reserved, so this layout observes nothing and a subclass has
        // no field changes to track.
        super((Object) dataBindingComponent, view, 0);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.webView = agentWebView;
    }
}
