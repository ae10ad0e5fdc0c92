/*
 * Inflates the episode dialog layout and holds its root and the leanback grid found by id.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.leanback.widget.VerticalGridView;
import com.qianx7113.android.tw.R;

public final class DialogEpisodeBinding {

    public final View root;
    public final VerticalGridView grid;

    private DialogEpisodeBinding(View root) {
        this.root = root;
        this.grid = root.findViewById(R.id.grid);
    }

    public static DialogEpisodeBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh view tree, so two bindings never share views.
        return new DialogEpisodeBinding(inflater.inflate(R.layout.dialog_episode, null));
    }
}
