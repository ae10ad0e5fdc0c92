// Stand-in for androidx.emoji2's font-request config: its metadata loader takes the font file
// that its Uri names as the font provider's answer and builds the metadata on the caller's
// thread.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import fonts.FontResult;

public class oOoO0OoO0oOo0oOo_2 {

    public static class oOoOoOoOoOoOoO0o_2 {
    }

    public static class oOo0oOo0Oo0oO0Oo_2 {
        public final Object oOoOoOo0O0O0oO0o = new Object();
        public final oOoOoOoOoOoOoO0o_2 oOoOoOo0oOo0o0oO = new oOoOoOoOoOoOoO0o_2();
        public final Context oOoOoOoOoOoOoO0o;
        public oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 OoOoO0O0o0oOoO0O;
        private final Uri font;

        public oOo0oOo0Oo0oO0Oo_2(Context context, Uri font, oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 callback) {
            this.oOoOoOoOoOoOoO0o = context;
            this.font = font;
            this.OoOoO0O0o0oOoO0O = callback;
        }

        public void oOoOoOo0oOo0o0oO() {
            new androidx.activity.oOoO0o0oOo0oO0Oo_2(this, 5).run();
        }

        public FontResult oOoOoOo0O0O0oO0o() {
            return new FontResult(font, new File(font.getPath()).isFile() ? 0 : 1);
        }

        public void oOo0oOo0Oo0oO0Oo() {
            synchronized (oOoOoOo0O0O0oO0o) {
                OoOoO0O0o0oOoO0O = null;
            }
        }
    }
}
