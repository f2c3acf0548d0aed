/*
 * Stand-in for AgentWeb's AgentWebView (the AgentWeb library is not served): a plain WebView, so
 * that the article detail layout and its binding can use the class.
 */
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
