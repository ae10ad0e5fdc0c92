/*
 * The application object stores itself in instance on creation and offers a main-thread Handler
 * for posting work.
 */
package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class App extends Application {

    /**
     * Null until onCreate runs.
     */
    public static App instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        // Can be called from any thread; the runnable runs later on the main thread.
        handler.post(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
