/*
 * Stand-in for XPopup's ConfirmPopupView (XPopup is not served): a title, a message and cancel /
 * confirm buttons; confirm calls the OnConfirmListener, both close the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * In this stub the class extends BasePopupView directly and builds its title, message and buttons
 * in code, unlike XPopup, whose ConfirmPopupView is a CenterPopupView drawn from a layout file, so
 * there is no layout or view id here to override or restyle.
 */
public class ConfirmPopupView extends BasePopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText == null ? "取消" : cancelText;
        this.confirmText = confirmText == null ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected void initPopupContent() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setClickable(true);
        box.addView(text(title));
        box.addView(text(content));
        LinearLayout buttons = new LinearLayout(getContext());
        if (!hideCancel) {
            TextView cancel = text(cancelText);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
            buttons.addView(cancel);
        }
        TextView confirm = text(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    private TextView text(CharSequence value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
