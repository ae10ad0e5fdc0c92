/*
 * A ListDialog that also carries a fixed index given at construction.
 */
package dialog;

import android.content.Context;

public class IndexDialog extends ListDialog {

    public final int index;

    public IndexDialog(Context context, int index) {
        super(context);
        this.index = index;
    }
}
