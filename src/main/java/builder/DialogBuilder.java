/*
 * An AlertDialog builder that keeps its context so message() can turn a string resource id into
 * text.
 */
package builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {

    private final Context context;

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void title(int titleId) {
        oOoOoOo0oOo0o0oO(titleId);
    }

    public void message(int messageId) {
        // Resolved with getText, so any styling in the string resource is kept.
        oOoOoOoOoOoOoO0o.oOoOo0O0Oo0o0OoO = context.getText(messageId);
    }
}
