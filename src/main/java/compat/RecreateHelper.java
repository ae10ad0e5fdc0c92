/*
 * Looks up, once at class load and by reflection, the Activity fields and main-thread methods
 * needed to stop an activity by hand, keeping a null for each one it can't find.
 * LifecycleCallbacks follows one activity through a relaunch. If that activity was destroyed
 * without being started again, the next pause calls queueStop. queueStop checks that the paused
 * activity still has the recorded token and hash, then posts a stop call to the front of the main
 * queue.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Relaunches an activity through the main thread's own methods below API 28, where a plain
 * recreate() can leave the relaunched activity stopped. Each member is null where the platform
 * lacks it.
 */
public final class RecreateHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null if the class can't be loaded; findMethod then fails into its catch and returns null as
     * well.
     */
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    public static final Method stopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    /**
     * The same stop in its two-parameter form, used when the three-parameter form is missing.
     */
    public static final Method stopMethodCompat = findMethod("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up only on API 26 and 27; on every other level it stays null.
     */
    public static final Method requestRelaunchMethod = needsRelaunchCall() ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class) : null;

    public static boolean needsRelaunchCall() {
        // True for API 26 or 27 only; for example, 25 and 28 give false.
        return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            // Looked up on Activity itself, so fields declared only on subclasses are not found.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... types) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Watches the activity being relaunched. When it is destroyed without having been started
     * again, the stop it missed is queued ahead of everything else on the main thread.
     */
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * The token that queueStop matches against; cleared once a stop has been queued.
         */
        public Object token;
        private Activity activity;
        /**
         * Kept separately, because the activity reference is dropped on destroy.
         */
        private final int hash;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleCallbacks(Activity activity) {
            this.activity = activity;
            this.hash = activity.hashCode();
        }

        @Override
        public void onActivityStarted(Activity started) {
            // Compared by identity, so only the watched instance counts.
            if (started == activity) this.started = true;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                // Dropping the reference stops these callbacks from holding on to the destroyed
                // activity.
                activity = null;
                this.destroyed = true;
            }
        }

        @Override
        public void onActivityPaused(Activity paused) {
            // Fires for any activity that pauses; queueStop decides whether it matches, and
            // stopQueued limits this to one stop per relaunch.
            if (destroyed && !stopQueued && !started && queueStop(token, hash, paused)) {
                stopQueued = true;
                token = null;
            }
        }

        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity resumed) {
        }

        @Override
        public void onActivityStopped(Activity stopped) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        }
    }

    private static boolean queueStop(Object token, int hash, Activity activity) {
        try {
            Object current = tokenField.get(activity);
            // A reference check on the token plus a hash check; either mismatch skips the paused
            // activity.
            if (current != token || activity.hashCode() != hash) return false;
            Object mainThread = mainThreadField.get(activity);
            // Posted at the front of the queue, so the stop runs before messages that are already
            // waiting.
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    // Falls back to the two-parameter form; if both forms are null, the resulting
                    // exception is swallowed below.
                    if (stopMethod != null) stopMethod.invoke(mainThread, current, false, "AppCompat recreation");
                    else stopMethodCompat.invoke(mainThread, current, false);
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable e) {
            // Any reflection failure returns false, which leaves stopQueued false so a later pause
            // can try again.
            return false;
        }
    }
}
