/*
 * Checks the backup and cache tasks and the config error and message tasks, each built with a
 * callback and a case number and run by a button click, a direct run or the inherited post helper.
 * Results are observed through the latest toast, files on disk and whether AppDatabase.instance
 * has been cleared.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.OoOoOo0O0o0oO0o0;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.AppTestCase;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qianx7113.android.tw.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipFile;

import callback.SettingReloadCallback;
import prefs.Prefs;

public class TasksTest extends AppTestCase {

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void backupZipsTheDatabaseAndPreferences() throws Exception {
        SettingActivity activity = start(SettingActivity.class);
        History.storeAll(Arrays.asList(new History("a", "A", 1)));
        // A file url, so the backup's preference entry can be checked for this exact value.
        Prefs.put("url", "file:///config.json");
        activity.findViewById(R.id.backup).performClick();
        until(() -> toast() != null);
        // The toast text is the path of the new zip.
        File zip = new File(toast());
        // The name is twelve digits followed by .tv.backup.
        assertTrue(zip.getName().matches("\\d{12}\\.tv\\.backup"));
        assertEquals(OoOoOo0O0o0oO0o0.oOoOo0oO0Oo0o0o0(), zip.getParentFile());
        try (ZipFile file = new ZipFile(zip)) {
            assertTrue(file.getEntry("tv").getSize() > 0);
            String prefs = new String(file.getInputStream(file.getEntry("tv-pref")).readAllBytes());
            assertEquals("file:///config.json", JsonParser.parseString(prefs).getAsJsonObject().get("url").getAsString());
        }
        zip.delete();
        // With a dangling link in that folder, case 3 toasts an empty text and writes no zip.
        Files.createSymbolicLink(new File(OoOoOo0O0o0oO0o0.oOoO0oO0o0O0o0Oo(), "gone").toPath(), new File("missing").toPath());
        new BackupTask(new SettingActivity.BackupCallback(activity), 3).run();
        idle();
        assertEquals("", toast());
        assertEquals(0, zip.getParentFile().list().length);
        File cache = App.instance.getCacheDir();
        OoOoOo0O0o0oO0o0.OoO0oOoO0o0OoOo0(cache);
        cache.delete();
        // With the cache directory replaced by an ordinary file, case 3 shows no toast at all.
        cache.createNewFile();
        ShadowToast.reset();
        new BackupTask(new SettingActivity.BackupCallback(activity), 3).run();
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void clearingTheCacheEmptiesItThenReloads() throws Exception {
        SettingActivity activity = start(SettingActivity.class);
        Files.write(new File(App.instance.getCacheDir(), "a").toPath(), new byte[10]);
        AppDatabase.get();
        activity.findViewById(R.id.cache).performClick();
        // Clearing the cache closes the database, empties the cache and reloads the config, whose
        // failure toast marks the end.
        until(() -> "Failed to get the config".equals(toast()));
        assertNull(AppDatabase.instance);
        assertEquals(0, App.instance.getCacheDir().list().length);
        Files.write(new File(App.instance.getCacheDir(), "b").toPath(), new byte[10]);
        // Case 4 empties the cache during run itself, even with a null callback; the idle
        // afterwards drains anything it posted.
        new BackupTask(null, 4).run();
        assertEquals(0, App.instance.getCacheDir().list().length);
        idle();
    }

    @Test
    public void cacheSizeIsShown() throws Exception {
        SettingActivity activity = start(SettingActivity.class);
        activity.findViewById(R.id.cache).performLongClick();
        until(() -> "0 KB".equals(toast()));
        Files.write(new File(App.instance.getCacheDir(), "a").toPath(), new byte[1536]);
        activity.findViewById(R.id.cache).performLongClick();
        // 1536 bytes over 1024 gives the 1.5 KB shown, just as an empty cache shows 0 KB.
        until(() -> "1.5 KB".equals(toast()));
    }

    @Test
    public void tasksSignalTheirListener() {
        SettingActivity.BackupCallback callback = new SettingActivity.BackupCallback(start(SettingActivity.class));
        post(new BackupTask(callback, 0));
        // Case 0 of BackupTask and case 1 of CacheSizeTask each toast an empty text.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", toast());
        post(new CacheSizeTask(callback, 1));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", toast());
        for (Runnable task : new Runnable[]{new BackupTask(callback, 1), new BackupTask(callback, 2), new BackupTask(callback, 7),
                new CacheSizeTask(callback, 0), new CacheSizeTask(callback, 2), new CacheSizeTask(callback, 3)}) {
            // Each case in the array closes the database, so it is reopened before every post.
            AppDatabase.get();
            post(task);
            assertNull(AppDatabase.instance);
        }
    }

    @Test
    public void configErrorsAndMessagesReachTheListener() {
        SettingReloadCallback callback = new SettingReloadCallback(start(SettingActivity.class));
        Exception error = new Exception("boom");
        // A message reads Failed to get the config, then a newline and the exception's message.
        post(new ConfigErrorTask(callback, error, 0));
        assertEquals("Failed to get the config\nboom", toast());
        post(new ConfigErrorRetryTask(callback, error, 0));
        assertEquals("Failed to get the config\nboom", toast());
        // With no exception message, case 1 shows the parse failure alone, without a newline.
        post(new ConfigErrorTask(callback, new Exception(), 1));
        assertEquals("Failed to parse the config", toast());
        post(new ConfigErrorRetryTask(callback, error, 3));
        assertEquals("Failed to parse the config\nboom", toast());
        JsonObject message = new JsonObject();
        message.addProperty("msg", "hello");
        post(new MessageTask(callback, message, 0));
        assertEquals("hello", toast());
        // A message object without msg makes case 1 throw a NullPointerException when run
        // directly.
        assertThrows(NullPointerException.class, () -> new MessageTask(callback, new JsonObject(), 1).run());
    }

    /**
     * Sets the url, starts the home screen and returns the text of the latest dialog once one is
     * shown.
     */
    static String homeMessage(String url) throws Exception {
        Prefs.put("url", url);
        HomeActivity activity = start(HomeActivity.class);
        until(() -> ShadowDialog.getLatestDialog() != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void siteConfigLoadsFromTheUrlSetting() throws Exception {
        Prefs.put("url", fileUrl("config.json", "{\"sites\":[{\"key\":\"a\"}]}"));
        HomeActivity activity = start(HomeActivity.class);
        // Waits for the progress layout to be GONE, which marks the load as finished.
        until(() -> activity.getBinding().progress.layout.getVisibility() == View.GONE);
        assertEquals(1, config.SiteConfig.Holder.INSTANCE.sites.getAsJsonArray().size());
        assertTrue(homeMessage("file:///missing.json").startsWith("Failed to get the config"));
        // Clearing the recorded dialogs makes the next call wait for a fresh one.
        ShadowDialog.reset();
        assertTrue(homeMessage(fileUrl("bad.json", "{sites")).startsWith("Failed to parse the config"));
        ShadowDialog.reset();
        assertEquals("hello", homeMessage(fileUrl("msg.json", "{\"msg\":\"hello\"}")));
    }
}
