// Stand-in for media3's DashMediaSource: records the static calls it receives; no media engine
// is rebuilt.
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public String called;

    public static void oOoOoOoOoOoOoO0o(DashMediaSource self) {
        self.called = "oOoOoOoOoOoOoO0o";
    }

    public static void oOo0oOo0Oo0oO0Oo(DashMediaSource self) {
        self.called = "oOo0oOo0Oo0oO0Oo";
    }
}
