// Stand-in for media3's PreloadMediaSource: records the static call it receives; no media engine is rebuilt.
package androidx.media3.exoplayer.source.preload;

public class PreloadMediaSource {
    public String called;

    public static void oOoOoOo0oOo0o0oO(PreloadMediaSource self) {
        self.called = "oOoOoOo0oOo0o0oO";
    }
}
