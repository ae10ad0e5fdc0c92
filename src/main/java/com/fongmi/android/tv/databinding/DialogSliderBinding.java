/*
 * Inflates the slider dialog layout and holds its Material Slider and confirm button, found by id.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import com.google.android.material.slider.Slider;
import com.qianx7113.android.tw.R;

public final class DialogSliderBinding {

    public final View root;
    public final Slider slider;
    public final Button confirm;

    private DialogSliderBinding(View root) {
        this.root = root;
        this.slider = root.findViewById(R.id.slider);
        this.confirm = root.findViewById(R.id.confirm);
    }

    public static DialogSliderBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh view tree, so two dialogs never share views.
        return new DialogSliderBinding(inflater.inflate(R.layout.dialog_slider, null));
    }
}
