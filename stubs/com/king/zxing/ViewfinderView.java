// Stand-in for the QR scan library's viewfinder (not served): the frame over the camera picture,
// with a label under it; the stand-in keeps the label and draws nothing.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private String labelText;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }
}
