/*
 * A ListDialog that adds nothing beyond inflating the shared list layout.
 */
package dialog;

import android.content.Context;

public class ConfigDialog extends ListDialog {

    public ConfigDialog(Context context) {
        super(context);
    }
}
