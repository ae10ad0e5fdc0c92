/*
 * Both fields are final and set once; the class itself never calls the receiver.
 */
package utils;

import java.util.function.Consumer;

/**
 * A value and the receiver it is handed to when the call runs.
 */
public class DelayedCall {

    public final Consumer<Object> receiver;
    public final Object value;

    public DelayedCall(Consumer<Object> receiver, Object value) {
        this.receiver = receiver;
        this.value = value;
    }
}
