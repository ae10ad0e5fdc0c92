/*
 * Inflates the history layout and holds its root plus the delete button, looked up once by id.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.qianx7113.android.tw.R;

public final class ActivityHistoryBinding {

    public final View root;
    public final ImageView delete;

    private ActivityHistoryBinding(View root) {
        this.root = root;
        this.delete = root.findViewById(R.id.delete);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root's layout_ attributes.
        return new ActivityHistoryBinding(inflater.inflate(R.layout.activity_history, null));
    }
}
