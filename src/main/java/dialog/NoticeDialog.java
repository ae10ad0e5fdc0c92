/*
 * A MessageDialog whose confirm button goes to ClickHandler with action 8.
 */
package dialog;

import android.app.Activity;

public class NoticeDialog extends MessageDialog {

    public NoticeDialog(Activity activity, CharSequence text) {
        super(activity, text, 8);
    }
}
