/*
 * A frame layout whose visibility is driven by a single state number.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its progress while the state is 0 (loading) and hides it at any other state.
 */
public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        // Uses GONE rather than INVISIBLE, so the hidden layout takes no space; every nonzero
        // state hides it.
        setVisibility(state == 0 ? VISIBLE : GONE);
    }
}
