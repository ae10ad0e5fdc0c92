/*
 * A Runnable whose int action selects one step of a backup flow reported to a TaskCallback. Action
 * 3 collects the "tv" database, its -wal and -shm files and a JSON dump of all preferences into
 * the directory from OoOoOo0O0o0oO0o0.oOoO0oO0o0O0o0Oo, then zips that directory into a
 * timestamped file. On success it posts a BackupResultTask, and on failure a new BackupTask with
 * action 0. Action 4 posts action 5, which reaches the default onStart, and the other actions call
 * the listener directly.
 */
package app.tasks;

import com.fongmi.android.tv.App;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

import callback.TaskCallback;

import handlers.BackupResultTask;

import com.bumptech.glide.OoOoOo0O0o0oO0o0;

import prefs.Prefs;

import strings.StringUtils;

import utils.FileUtils;

public final class BackupTask implements Runnable {

    private final TaskCallback listener;
    /**
     * Chooses the branch in run: 0 to 4 have their own cases, while 5 and any other value call
     * onStart.
     */
    private final int action;

    public BackupTask(TaskCallback listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // This action is posted by the failing zip step below and reports through onMessage
            // with an empty text.
            case 0:
                this.listener.onMessage("");
                return;
            case 1:
                this.listener.onStart();
                return;
            case 2:
                this.listener.onStart();
                return;
            case 3:
                // Copy the database files and preferences into the temp dir, then zip them into the backup dir
                // The backup runs only when this temp directory exists. Otherwise nothing is
                // posted and the listener gets no result.
                File temp = OoOoOo0O0o0oO0o0.oOoO0oO0o0O0o0Oo();
                if (temp.exists()) {
                    // SQLite keeps recent writes in the -wal file until a checkpoint, so copying
                    // it with the main file keeps the backup whole. Each of the three files is
                    // copied only if it exists.
                    File db = App.instance.getDatabasePath("tv").getAbsoluteFile();
                    File db_wal = App.instance.getDatabasePath("tv-wal").getAbsoluteFile();
                    File db_shm = App.instance.getDatabasePath("tv-shm").getAbsoluteFile();
                    if (db.exists()) OoOoOo0O0o0oO0o0.oOoOoO0O0o0O0o0o(db, new File(temp, db.getName()));
                    if (db_wal.exists()) OoOoOo0O0o0oO0o0.oOoOoO0O0o0O0o0o(db_wal, new File(temp, db_wal.getName()));
                    if (db_shm.exists()) OoOoOo0O0o0oO0o0.oOoOoO0O0o0O0o0o(db_shm, new File(temp, db_shm.getName()));
                    // All preferences become one JSON object, written as tv-pref beside the
                    // database copies so the zip holds both.
                    OoOoOo0O0o0oO0o0.oOoO0Oo0oOoO0OoO(new File(temp, "tv-pref"), new Gson().toJson(Prefs.getPrefs().getAll()).getBytes());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
                    String timestamp = "";
                    try {
                        // The name stamp is the copied database's modification time at minute
                        // precision, twelve digits. If that copy is missing, lastModified returns
                        // 0 and the epoch is formatted in local time.
                        timestamp = sdf.format(new File(temp, db.getName()).lastModified());
                    } catch (Exception ignored) {
                    }
                    File zip = new File(OoOoOo0O0o0oO0o0.oOoOo0oO0Oo0o0o0(), StringUtils.join(timestamp, ".", "tv.backup"));
                    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
                        FileUtils.zipDir("", temp, zos);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The partial archive is deleted so no broken backup file is left behind
                        // before the failure is reported.
                        zip.delete();
                        App.post(new BackupTask(this.listener, 0));
                        return;
                    }
                    App.post(new BackupResultTask(this.listener, zip, 12));
                }
                return;
            case 4:
                OoOoOo0O0o0oO0o0.OoO0oOoO0o0OoOo0(OoOoOo0O0o0oO0o0.oOo0oOo0Oo0oO0Oo());
                // The follow-up is posted only when a listener exists, because action 5 calls
                // onStart on it.
                if (this.listener != null) {
                    App.post(new BackupTask(this.listener, 5));
                }
                return;
            default:
                this.listener.onStart();
                return;
        }
    }
}
