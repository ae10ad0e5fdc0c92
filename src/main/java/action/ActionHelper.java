/*
 * Runs an action handed over as a plain Object, which must be a Runnable.
 */
package action;

public final class ActionHelper {

    public static void handle(Object action) {
        ((Runnable) action).run();
    }
}
