/*
 * A ListDialog that also carries the episode it was opened for, fixed at construction.
 */
package dialog;

import android.content.Context;

import com.fongmi.android.tv.bean.Episode;

public class ItemDialog extends ListDialog {

    public final Episode item;

    public ItemDialog(Context context, Episode item) {
        super(context);
        this.item = item;
    }
}
