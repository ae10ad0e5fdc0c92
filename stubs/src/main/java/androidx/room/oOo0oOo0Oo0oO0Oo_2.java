// Stand-in for androidx.room's multi-instance invalidation service: hands out client ids, and
// throws as a dead binder does once it is stopped.
package androidx.room;

import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class oOo0oOo0Oo0oO0Oo_2 {
    public final Map<Integer, String> clients = new HashMap<>();
    public boolean dead;

    /**
     * The callback is ignored here, whereas Room's service registers it so that it receives
     * invalidations.
     */
    public int oOo0oOo0Oo0oO0Oo(Object callback, String name) throws RemoteException {
        if (dead) throw new DeadObjectException();
        int id = clients.size() + 1;
        clients.put(id, name);
        return id;
    }
}
