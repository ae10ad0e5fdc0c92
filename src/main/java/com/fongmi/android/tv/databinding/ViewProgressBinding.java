/*
 * Wraps an already inflated progress view rather than inflating one of its own.
 */
package com.fongmi.android.tv.databinding;

import android.view.View;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

public final class ViewProgressBinding {

    public final View root;
    public final ProgressLayout layout;

    private ViewProgressBinding(View root) {
        this.root = root;
        // root and layout are the same object; the cast throws if the view is not a
        // ProgressLayout.
        this.layout = (ProgressLayout) root;
    }

    public static ViewProgressBinding bind(View root) {
        return new ViewProgressBinding(root);
    }
}
