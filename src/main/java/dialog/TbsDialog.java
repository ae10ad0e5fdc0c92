/*
 * A message dialog that also serves as a Download callback; its confirm button uses action 9.
 */
package dialog;

import android.app.Activity;

import java.io.File;

import utils.Download;
import utils.MessageDisplay;

/**
 * Offers the TBS web engine; its confirm button downloads it.
 */
public class TbsDialog extends MessageDialog implements Download.Callback {

    public boolean downloading;

    public TbsDialog(Activity activity, CharSequence text) {
        super(activity, text, 9);
    }

    @Override
    public void success(File file) {
        // A finished download closes the dialog; an error only shows the message and leaves the
        // dialog open.
        dialog.dismiss();
    }

    @Override
    public void error(String message) {
        MessageDisplay.show(message);
    }
}
