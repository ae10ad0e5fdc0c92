// Stand-in for media3's CompositingVideoSinkProvider: records the static call it receives; no media engine is rebuilt.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public String called;

    public static void oOo0oOo0Oo0oO0Oo(CompositingVideoSinkProvider self) {
        self.called = "oOo0oOo0Oo0oO0Oo";
    }
}
