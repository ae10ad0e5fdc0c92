// Stand-in for material's Slider: a view that holds the value the user slid to.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Slider extends View {
    private float value;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    /**
     * This stub only stores the value, whereas material's Slider also redraws and tells its change
     * listeners.
     */
    public void setValue(float value) {
        this.value = value;
    }
}
