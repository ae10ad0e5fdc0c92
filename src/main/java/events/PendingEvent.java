/*
 * Pairs a listener with the event meant for it; both fields are final.
 */
package events;

public class PendingEvent {

    public final EventListener listener;
    public final Object event;

    public PendingEvent(EventListener listener, Object event) {
        this.listener = listener;
        this.event = event;
    }
}
