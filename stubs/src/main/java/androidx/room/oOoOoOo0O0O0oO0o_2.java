// Stand-in for androidx.room's multi-instance invalidation client: the fields the app's
// posted actions read, with an observer over the given tables.
package androidx.room;

public class oOoOoOo0O0O0oO0o_2 {
    public final String oOoOoOoOoOoOoO0o;
    public final InvalidationTracker oOo0oOo0Oo0oO0Oo;
    public final Object oOoOo0O0Oo0o0OoO = new Object();
    public InvalidationTracker.Observer oOoO0o0oOo0oO0Oo;
    public oOo0oOo0Oo0oO0Oo_2 OoOoOo0O0o0oO0o0;
    public int oOoOoOo0O0O0oO0o;

    public oOoOoOo0O0O0oO0o_2(String name, InvalidationTracker tracker, int... tableIds) {
        this.oOoOoOoOoOoOoO0o = name;
        this.oOo0oOo0Oo0oO0Oo = tracker;
        this.oOoO0o0oOo0oO0Oo = new InvalidationTracker.Observer(tableIds);
    }
}
