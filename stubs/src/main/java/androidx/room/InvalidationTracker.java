// Stand-in for androidx.room's InvalidationTracker: observers counted per table, and a count
// of the refreshes it was asked for.
package androidx.room;

import java.io.Closeable;
import java.util.HashMap;

public class InvalidationTracker {
    public final ObserverMap oOo0oO0o0O0O0Oo0 = new ObserverMap();
    public final ObservedTableTracker OoOo0oO0o0o0oOo0;
    public final Object oOoOoO0oOoO0OoOo_4 = new Object();
    public boolean oOoOo0O0Oo0o0OoO;
    public Closeable OoOoO0O0o0oOoO0O;
    public int refreshes;

    /**
     * Built from a table count alone, whereas Room's tracker is built from the database and its
     * table names.
     */
    public InvalidationTracker(int tableCount) {
        OoOo0oO0o0o0oOo0 = new ObservedTableTracker(tableCount);
    }

    public void oOoOoOoOoOoOoO0o(Observer observer) {
        synchronized (oOo0oO0o0O0O0Oo0) {
            if (oOo0oO0o0O0O0Oo0.putIfAbsent(observer, new ObserverWrapper(observer.tableIds)) != null) return;
        }
        boolean changed = false;
        synchronized (OoOo0oO0o0o0oOo0) {
            for (int tableId : observer.tableIds) {
                if (OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[tableId]++ == 0L) {
                    OoOo0oO0o0o0oOo0.oOoOoOo0O0O0oO0o = true;
                    changed = true;
                }
            }
        }
        if (changed) oOoO0o0oOo0oO0Oo();
    }

    public void oOoO0o0oOo0oO0Oo() {
        refreshes++;
    }

    /**
     * Takes table ids directly, whereas Room's Observer is abstract, takes table names and is
     * notified through onInvalidated.
     */
    public static class Observer {
        public final int[] tableIds;

        public Observer(int[] tableIds) {
            this.tableIds = tableIds;
        }
    }

    public static class ObserverWrapper {
        public final int[] oOo0oOo0Oo0oO0Oo;

        public ObserverWrapper(int[] tableIds) {
            this.oOo0oOo0Oo0oO0Oo = tableIds;
        }
    }

    public static class ObserverMap extends HashMap<Observer, ObserverWrapper> {
        public ObserverWrapper oOoO0o0oOo0oO0Oo(Observer observer) {
            return remove(observer);
        }
    }

    public static class ObservedTableTracker {
        public final long[] oOoOoOoOoOoOoO0o;
        public final boolean[] oOo0oOo0Oo0oO0Oo;
        public boolean oOoOoOo0O0O0oO0o;

        public ObservedTableTracker(int tableCount) {
            oOoOoOoOoOoOoO0o = new long[tableCount];
            oOo0oOo0Oo0oO0Oo = new boolean[tableCount];
        }
    }
}
