/*
 * Inflates the home layout and holds its root, the title view and a nested binding for the
 * progress view.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.qianx7113.android.tw.R;

public final class ActivityHomeBinding {

    public final View root;
    public final CustomTitleView title;
    public final ViewProgressBinding progress;

    private ActivityHomeBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        // The progress view must itself be a ProgressLayout, because ViewProgressBinding casts it.
        this.progress = ViewProgressBinding.bind(root.findViewById(R.id.progress));
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null));
    }
}
