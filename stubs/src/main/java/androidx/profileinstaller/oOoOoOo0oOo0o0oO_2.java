// Stand-in for androidx.profileinstaller's installer: runs on the given executor and keeps the
// context it was written for; no profile is written.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public class oOoOoOo0oOo0o0oO_2 {
    public static final Object oOoOoOoOoOoOoO0o = new Object();
    public static volatile Context written;

    public static void oOoOoOo0oOo0o0oO(Context context, Executor executor, Object callback, boolean force) {
        executor.execute(() -> written = context);
    }
}
