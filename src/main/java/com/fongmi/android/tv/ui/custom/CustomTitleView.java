/*
 * A text view used as a clickable title; setListener routes its clicks through a ClickHandler.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.listener.ClickHandler;

public class CustomTitleView extends TextView {

    public boolean coolDown;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        // Replaces any earlier click listener on this view.
        setOnClickListener(new ClickHandler(listener, 4));
    }

    public interface Listener {
    }
}
