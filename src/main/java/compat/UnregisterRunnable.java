/*
 * Removes the given lifecycle callbacks from the application when run, so the removal can be
 * handed off and performed later rather than at once.
 */
package compat;

import android.app.Application;

public final class UnregisterRunnable implements Runnable {

    private final Application application;
    private final RecreateHelper.LifecycleCallbacks callbacks;

    public UnregisterRunnable(Application application, RecreateHelper.LifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
