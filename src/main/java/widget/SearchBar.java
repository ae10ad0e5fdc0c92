/*
 * Lays out a text input beside a Clear button whose clicks go to ClickHandler under case 13;
 * update hides the button whenever the input is empty.
 */
package widget;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.listener.ClickHandler;

/**
 * A search field with a clear button that shows only while there is text.
 */
public class SearchBar extends LinearLayout {

    public final EditText input;
    public final Button clear;

    public SearchBar(Context context) {
        super(context);
        input = new EditText(context);
        clear = new Button(context);
        clear.setText("Clear");
        clear.setOnClickListener(new ClickHandler(this, 13));
        addView(input);
        addView(clear);
        // Sets the starting state: the new input is empty, so the button begins GONE.
        update();
    }

    public void update() {
        clear.setVisibility(input.length() == 0 ? GONE : VISIBLE);
    }
}
