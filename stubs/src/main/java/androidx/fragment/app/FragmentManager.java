// Stand-in for androidx.fragment's FragmentManager: attaches fragments to an activity and
// starts activities for them, queueing which fragment asked.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<oOoOoO0oOoO0OoOo_2> OoOoOo0oO0oOoO0O = new ArrayDeque<>();
    public final Launcher oOoO0Oo0OoOoOoOo;
    private final Activity host;

    public FragmentManager(Activity host) {
        this.host = host;
        this.oOoO0Oo0OoOoOoOo = new Launcher();
    }

    public void add(Fragment fragment) {
        fragment.oOoOoOoOoO0oOo0o = host;
        fragment.manager = this;
    }

    public final class Launcher {
        public void oOoOoOoOoOoOoO0o(Intent intent) {
            host.startActivityForResult(intent, OoOoOo0oO0oOoO0O.size());
        }
    }

    public static final class oOoOoO0oOoO0OoOo_2 {
        public final String who;

        public oOoOoO0oOoO0OoOo_2(String who) {
            this.who = who;
        }
    }
}
