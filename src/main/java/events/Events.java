/*
 * Global listener list; dispatch calls each listener in order on the caller's thread.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Events {

    /**
     * Copy-on-write lets listeners register or unregister during a dispatch, which still walks the
     * snapshot it started with.
     */
    private static final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static void register(EventListener listener) {
        listeners.add(listener);
    }

    public static void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    public static void dispatch(Object event) {
        for (EventListener listener : listeners) listener.onEvent(event);
    }
}
