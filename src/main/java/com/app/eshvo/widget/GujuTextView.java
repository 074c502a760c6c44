/*
 * TextView subclass offering the three standard view constructors, each passing its arguments
 * straight to TextView; nothing follows the isInEditMode check, so the view acts as a plain
 * TextView.
 */
package com.app.eshvo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GujuTextView extends TextView {


    public GujuTextView(Context context) {
        super(context);
        if (isInEditMode())
            return;
    }

    public GujuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode())
            return;
    }

    public GujuTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode())
            return;
    }


}
