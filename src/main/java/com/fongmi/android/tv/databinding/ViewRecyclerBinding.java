/*
 * Inflates the recycler layout and holds its root and the CustomRecyclerView found by id.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.qianx7113.android.tw.R;

public final class ViewRecyclerBinding {

    public final View root;
    public final CustomRecyclerView recycler;

    private ViewRecyclerBinding(View root) {
        this.root = root;
        this.recycler = root.findViewById(R.id.recycler);
    }

    public static ViewRecyclerBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh view tree, so two bindings never share views.
        return new ViewRecyclerBinding(inflater.inflate(R.layout.view_recycler, null));
    }
}
