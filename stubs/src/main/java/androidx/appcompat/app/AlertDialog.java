// Stand-in for androidx.appcompat's AlertDialog: its Builder hands on to the framework's
// android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class Params {
        public CharSequence oOoOo0O0Oo0o0OoO;
    }

    public static class Builder {
        public final Params oOoOoOoOoOoOoO0o = new Params();
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            this(context, 0);
        }

        /**
         * Wraps the framework android.app.AlertDialog builder, while AndroidX's Builder makes its
         * own appcompat AlertDialog.
         */
        public Builder(Context context, int theme) {
            builder = new android.app.AlertDialog.Builder(context, theme);
        }

        public Builder oOoOoOo0oOo0o0oO(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public android.app.AlertDialog oOoOoOo0O0O0oO0o() {
            return builder.setMessage(oOoOoOoOoOoOoO0o.oOoOo0O0Oo0o0OoO).show();
        }
    }
}
