// Stand-in for androidx.activity's ComponentActivity: the framework Activity with the
// fully-drawn executor whose pending runnable the app's posted actions run.
package androidx.activity;

import android.app.Activity;

/**
 * A plain framework Activity, without the lifecycle and saved-state support of AndroidX's
 * ComponentActivity.
 */
public class ComponentActivity extends Activity {

    public static final class OoOoOo0O0o0oO0o0 {
        public Runnable oOoOo0O0Oo0o0OoO;
    }
}
