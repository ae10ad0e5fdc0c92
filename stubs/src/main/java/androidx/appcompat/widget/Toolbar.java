// Stand-in for androidx.appcompat's Toolbar: records which of its calls it received.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout, whereas AndroidX's Toolbar extends ViewGroup.
 */
public class Toolbar extends FrameLayout {
    public String called;

    public Toolbar(Context context) {
        super(context);
    }

    public void oOoOo0O0Oo0O0o0o() {
        called = "oOoOo0O0Oo0O0o0o";
    }

    public void oOoOoOo0oOo0o0oO() {
        called = "oOoOoOo0oOo0o0oO";
    }
}
