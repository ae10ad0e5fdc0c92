/*
 * Depending on its int action, this task either calls a TaskCallback directly or reports the size
 * of a directory. Actions 0 to 3 call onStart or onMessage. Any other value sums the size of
 * OoOoOo0O0o0oO0o0.oOo0oOo0Oo0oO0Oo() with FileUtils.getSize, formats it and posts a ToastTask
 * with the text.
 */
package app.tasks;

import com.fongmi.android.tv.App;

import java.text.DecimalFormat;

import callback.TaskCallback;

import ui.ToastTask;

import utils.FileUtils;

import com.bumptech.glide.OoOoOo0O0o0oO0o0;

public final class CacheSizeTask implements Runnable {

    private final TaskCallback listener;
    private final int action;

    public CacheSizeTask(TaskCallback listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default:
                long size = FileUtils.getSize(OoOoOo0O0o0oO0o0.oOo0oOo0Oo0oO0Oo());
                // Sizes of zero or less skip formatSize, which needs a positive size because log10
                // of zero is negative infinity.
                String text = size <= 0L ? "0 KB" : formatSize(size);
                App.post(new ToastTask(this.listener, text, 21));
                return;
            case 0:
                this.listener.onStart();
                return;
            case 1:
                this.listener.onMessage("");
                return;
            case 2:
                this.listener.onStart();
                return;
            case 3:
                this.listener.onStart();
                return;
        }
    }

    // Formats a byte count using 1024-based units
    private String formatSize(long size) {
        String[] units = new String[]{"bytes", "KB", "MB", "GB", "TB"};
        // digitGroups is the floor of log base 1024 of size and indexes the unit. For example,
        // 1536 gives about 1.06, so 1, and 1536/1024 prints as "1.5 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024.00));
        return new DecimalFormat("#,##0.#").format((double) size / Math.pow(1024.00, digitGroups)) + " " + units[digitGroups];
    }
}
