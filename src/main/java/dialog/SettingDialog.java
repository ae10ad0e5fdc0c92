/*
 * A ListDialog with no state of its own; only the list layout is inflated.
 */
package dialog;

import android.content.Context;

public class SettingDialog extends ListDialog {

    public SettingDialog(Context context) {
        super(context);
    }
}
