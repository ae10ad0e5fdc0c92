/*
 * Stores a token on a LifecycleCallbacks instance when run, so the write happens wherever and
 * whenever the runnable is executed.
 */
package compat;

public final class TokenRunnable implements Runnable {

    private final RecreateHelper.LifecycleCallbacks callbacks;
    private final Object token;

    public TokenRunnable(RecreateHelper.LifecycleCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
