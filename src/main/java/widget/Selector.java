/*
 * A ListView whose select marks a position as checked and scrolls to it; checking only has an
 * effect under a choice mode.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class Selector extends ListView {

    public Selector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void select(int position) {
        setItemChecked(position, true);
        setSelection(position);
    }
}
