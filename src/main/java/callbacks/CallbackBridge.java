/*
 * Casts its argument to a TaskCallback and calls onStart(); any other object throws
 * ClassCastException.
 */
package callbacks;

import callback.TaskCallback;

/**
 * Hands a posted completion on to the task callback it was posted for.
 */
public final class CallbackBridge {

    public static void accept(Object callback) {
        ((TaskCallback) callback).onStart();
    }
}
