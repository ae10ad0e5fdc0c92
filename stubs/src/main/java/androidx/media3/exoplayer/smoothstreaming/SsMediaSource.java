// Stand-in for media3's SsMediaSource: records the static call it receives; no media engine is rebuilt.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public String called;

    public static void oOoOoOoOoOoOoO0o(SsMediaSource self) {
        self.called = "oOoOoOoOoOoOoO0o";
    }
}
