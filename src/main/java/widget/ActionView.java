/*
 * Shows a text label whose clicks go to a shared ClickHandler under case 12; perform runs the
 * action given at construction.
 */
package widget;

import android.content.Context;
import android.widget.TextView;

import app.ui.listener.ClickHandler;

/**
 * A labelled view that runs its action when clicked.
 */
public class ActionView extends TextView {

    private final Runnable action;

    public ActionView(Context context, CharSequence label, Runnable action) {
        super(context);
        this.action = action;
        setText(label);
        setOnClickListener(new ClickHandler(this, 12));
    }

    public void perform() {
        // A null action fails here, not in the constructor.
        action.run();
    }
}
