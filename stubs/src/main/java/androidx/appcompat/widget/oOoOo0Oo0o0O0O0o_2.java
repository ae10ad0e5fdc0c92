// Stand-in for an androidx.appcompat widget class: records which of its calls it received.
package androidx.appcompat.widget;

public class oOoOo0Oo0o0O0O0o_2 {
    public String called;

    public void oOoOoOoOoOoOoO0o() {
        called = "oOoOoOoOoOoOoO0o";
    }

    public void oOoOoOo0oOo0o0oO(boolean value) {
        called = "oOoOoOo0oOo0o0oO(" + value + ")";
    }
}
