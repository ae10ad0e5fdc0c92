// Stand-in for media3's DefaultAudioSink: records the static call it receives; no media engine is rebuilt.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
    public String called;

    public static void oOo0oOo0Oo0oO0Oo(DefaultAudioSink self) {
        self.called = "oOo0oOo0Oo0oO0Oo";
    }
}
