/*
 * Stand-in for XPopup's BasePopupView (XPopup is not served): a view that show() lays over the
 * activity's window, with a dimmed background, and dismiss() takes away.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** Takes the builder's options; null leaves the default. */
    public void applyOptions(Boolean hasShadowBg, Boolean dismissOnTouchOutside) {
        if (hasShadowBg != null) {
            this.hasShadowBg = hasShadowBg;
        }
        if (dismissOnTouchOutside != null) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
        }
    }

    /** Builds the popup's own content once, before it is first shown. */
    protected abstract void initPopupContent();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
