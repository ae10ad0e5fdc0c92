// Stand-in for androidx.fragment's Fragment: its host, its manager and its unique name.
package androidx.fragment.app;

import android.app.Activity;

import java.util.UUID;

public class Fragment {
    public Activity oOoOoOoOoO0oOo0o;
    public String oOoO0OoO0oOo0oOo = UUID.randomUUID().toString();
    FragmentManager manager;

    public final FragmentManager oOoOo0O0Oo0O0o0o() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }
}
