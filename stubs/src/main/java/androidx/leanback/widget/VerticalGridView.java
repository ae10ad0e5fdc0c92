// Stand-in for androidx.leanback's VerticalGridView: a view that keeps its selected position.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VerticalGridView extends View {
    public int selectedPosition;

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the value; leanback's grid also selects that item and scrolls to it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
