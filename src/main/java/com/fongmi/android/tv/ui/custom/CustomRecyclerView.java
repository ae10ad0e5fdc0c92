/*
 * A leanback vertical grid that adds moveToPosition, which selects the given item through
 * setSelectedPosition.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

public class CustomRecyclerView extends VerticalGridView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void moveToPosition(int position) {
        setSelectedPosition(position);
    }
}
