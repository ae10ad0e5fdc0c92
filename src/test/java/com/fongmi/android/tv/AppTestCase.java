/*
 * Gives subclasses static helpers that launch activities, run tasks queued on the main looper,
 * wait for background work to come back to it, and write files into the app's files directory.
 * freshDatabase resets the shared database before every test.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fongmi.android.tv.db.AppDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric and posts as the app does; each test gets a fresh database. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void freshDatabase() {
        // Closing and clearing the static instance keeps a database opened by an earlier test out
        // of the next one.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    public static void idle() {
        // Runs every task already due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void post(Runnable runnable) {
        App.post(runnable);
        // Idling right after means whatever App.post queued on the main looper has run when this
        // returns.
        idle();
    }

    // Idles the main looper until work done on a background thread has come back to it.
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idle plus a 10 ms sleep, about 5 seconds, before the final assertion
        // fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    public static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    public static String fileUrl(String name, String text) throws Exception {
        File file = new File(App.instance.getFilesDir(), name);
        // Overwrites any file of the same name; the text is encoded in the platform's default
        // charset.
        Files.write(file.toPath(), text.getBytes());
        return "file://" + file.getAbsolutePath();
    }
}
