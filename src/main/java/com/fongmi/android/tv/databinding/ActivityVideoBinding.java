/*
 * Inflates the video layout and holds the time label, the seek bar, and the control and subtitle
 * buttons that VideoActivity wires up.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.qianx7113.android.tw.R;

public final class ActivityVideoBinding {

    public final View root;
    public final TextView time;
    public final CustomSeekView seek;
    public final Button control;
    public final Button subtitle;

    private ActivityVideoBinding(View root) {
        // findViewById returns null for an id the layout lacks, so a missing view only fails when
        // it is first used.
        this.root = root;
        this.time = root.findViewById(R.id.time);
        this.seek = root.findViewById(R.id.seek);
        this.control = root.findViewById(R.id.control);
        this.subtitle = root.findViewById(R.id.subtitle);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return new ActivityVideoBinding(inflater.inflate(R.layout.activity_video, null));
    }
}
