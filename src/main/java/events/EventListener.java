/*
 * Receiver for events sent through Events.dispatch, one object at a time.
 */
package events;

public interface EventListener {

    void onEvent(Object event);
}
