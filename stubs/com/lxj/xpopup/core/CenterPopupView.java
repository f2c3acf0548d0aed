/*
 * Stand-in for XPopup's CenterPopupView (XPopup is not served): shows the layout of
 * getImplLayoutId() in the middle of the window, at most getMaxWidth() wide.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {

    private View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    public int getMaxWidth() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    @Override
    protected void initPopupContent() {
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        int maxWidth = getMaxWidth();
        LayoutParams params = new LayoutParams(maxWidth > 0 ? maxWidth : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        popupImplView.setClickable(true);
        addView(popupImplView, params);
    }
}
