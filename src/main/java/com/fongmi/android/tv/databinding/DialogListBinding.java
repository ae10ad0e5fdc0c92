/*
 * Inflates the list dialog layout and holds its root and the Selector view found by id.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.qianx7113.android.tw.R;
import widget.Selector;

public final class DialogListBinding {

    public final View root;
    public final Selector selector;

    private DialogListBinding(View root) {
        this.root = root;
        this.selector = root.findViewById(R.id.selector);
    }

    public static DialogListBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh view tree with no parent.
        return new DialogListBinding(inflater.inflate(R.layout.dialog_list, null));
    }
}
