// Stand-in for material's MaterialDatePicker: its confirm button, its selection and the toggle
// between calendar and text input, whose click the app's ClickHandler serves; it has no pages
// to swap when the mode changes.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckedTextView;

import app.ui.listener.ClickHandler;

/**
 * This stub is a plain object built from a context, unlike material's MaterialDatePicker, which is
 * a DialogFragment made through its Builder.
 */
public class MaterialDatePicker {
    public final Button OoOoO0O0oOoO0O0O;
    public final CheckedTextView oOoOo0O0OoO0oOo0;
    public final Selector selector = new Selector();
    public int oOo0oO0oO0o0OoOo;

    public MaterialDatePicker(Context context) {
        OoOoO0O0oOoO0O0O = new Button(context);
        oOoOo0O0OoO0oOo0 = new CheckedTextView(context);
        oOoOo0O0OoO0oOo0.setOnClickListener(new ClickHandler(this, 11));
    }

    public Selector OoOoO0o0O0O0OoOo() {
        return selector;
    }

    public void OoO0oOoO0o0O0O0O(CheckedTextView toggle) {
        toggle.setContentDescription(oOo0oO0oO0o0OoOo == 1 ? "calendar" : "text input");
    }

    public void oOoOo0O0oO0o0O0O() {
    }

    public static class Selector {
        public Long selection;

        public boolean OoOoOo0O0o0oO0o0() {
            return selection != null;
        }
    }
}
