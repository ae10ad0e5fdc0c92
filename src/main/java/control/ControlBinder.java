/*
 * Sends a control view's clicks to a ClickHandler with action 10; the binder passes itself, so the
 * handler can reach the seek view through owner.
 */
package control;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

import app.ui.listener.ClickHandler;

/**
 * Binds a player control to the seek view it refreshes.
 */
public class ControlBinder {

    public final CustomSeekView owner;

    public ControlBinder(CustomSeekView owner, View control) {
        this.owner = owner;
        control.setOnClickListener(new ClickHandler(this, 10));
    }
}
