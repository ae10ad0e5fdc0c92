/*
 * Runnable that hands the backup file's path, as a string, to the callback's onMessage when run.
 */
package handlers;

import java.io.File;

import callback.TaskCallback;

public final class BackupResultTask implements Runnable {

    private final TaskCallback listener;
    private final File file;
    private final int action;

    public BackupResultTask(TaskCallback listener, File file, int action) {
        this.listener = listener;
        this.file = file;
        this.action = action;
    }

    @Override
    public final void run() {
        // Only the path is passed on; the file itself is not opened.
        listener.onMessage(file.getPath());
    }
}
