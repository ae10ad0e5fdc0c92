/*
 * Holds one object, possibly null, in a final payload field.
 */
package events;

public class EventHolder {

    public final Object payload;

    public EventHolder(Object payload) {
        this.payload = payload;
    }
}
