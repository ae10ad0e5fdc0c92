// Stand-in for androidx.lifecycle's process lifecycle owner: its counters and flags, and a
// registry that keeps the events it is handed.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class oOoOoO0Oo0oO0o0O {
    public final Registry oOoO0OoO0oOo0oOo = new Registry();
    public int oOoOo0O0Oo0o0OoO;
    public int OoOoOo0O0o0oO0o0;
    public boolean OoOoO0O0o0oOoO0O;
    public boolean OoOo0oO0o0o0oOo0;

    public static final class Registry {
        public final List<oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2> events = new ArrayList<>();

        public void OoOoOo0O0o0oO0o0(oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2 event) {
            events.add(event);
        }
    }
}
