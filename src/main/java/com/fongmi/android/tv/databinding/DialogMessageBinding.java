/*
 * Inflates the message dialog layout and holds its text view and confirm button, found by id.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.qianx7113.android.tw.R;

public final class DialogMessageBinding {

    public final View root;
    public final TextView text;
    public final Button confirm;

    private DialogMessageBinding(View root) {
        this.root = root;
        this.text = root.findViewById(R.id.text);
        this.confirm = root.findViewById(R.id.confirm);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh view tree, so two dialogs never share views.
        return new DialogMessageBinding(inflater.inflate(R.layout.dialog_message, null));
    }
}
