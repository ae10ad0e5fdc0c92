/*
 * A SeekBar that mirrors the duration and position of its PlayerManager.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import player.PlayerManager;

public class CustomSeekView extends SeekBar {

    public PlayerManager player;

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        // The max is set first so that the new position isn't clamped to an older, smaller max;
        // player must already be set.
        setMax((int) player.getDuration());
        setProgress((int) player.getPosition());
    }
}
