// Stand-in for an androidx.activity class: records the static call it receives.
package androidx.activity;

public class oOoO0OoO0oOo0oOo_2 {
    public String called;

    public static void oOoOoOoOoOoOoO0o(oOoO0OoO0oOo0oOo_2 self) {
        self.called = "oOoOoOoOoOoOoO0o";
    }
}
