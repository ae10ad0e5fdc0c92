/*
 * A text view that carries a public locked flag for the code using it.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTypeView extends TextView {

    public boolean locked;

    public CustomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
