// Stand-in for androidx.lifecycle's Lifecycle: the events the app sends.
package androidx.lifecycle;

public class oOoOo0O0Oo0o0OoO_2 {

    public enum oOoOoOoOoOoOoO0o_2 {
        ON_PAUSE, ON_STOP
    }
}
