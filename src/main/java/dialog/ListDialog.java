/*
 * Inflates the list layout from the given context into host; nothing here shows a dialog, and
 * subclasses only add their own fields.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.fongmi.android.tv.databinding.DialogListBinding;

/**
 * A dialog that picks one entry of a list; its host holds the list.
 */
public class ListDialog {

    public final DialogListBinding host;

    public ListDialog(Context context) {
        host = DialogListBinding.inflate(LayoutInflater.from(context));
    }
}
