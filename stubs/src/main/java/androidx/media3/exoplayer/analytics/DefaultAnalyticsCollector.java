// Stand-in for media3's DefaultAnalyticsCollector: records the static call it receives; no media engine is rebuilt.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public String called;

    public static void OoOoO0o0oO0O0O0O(DefaultAnalyticsCollector self) {
        self.called = "OoOoO0o0oO0O0O0O";
    }
}
