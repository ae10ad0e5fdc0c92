/*
 * start returns at once; the copy runs on the shared task pool, and then exactly one of success or
 * error is posted through App.post.
 */
package utils;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import concurrent.TaskExecutors;

/**
 * Downloads a URL to a file in the background and tells the callback on the main thread.
 */
public class Download {

    private final String url;
    private final File file;
    private final Callback callback;

    public Download(String url, File file, Callback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    public void start() {
        TaskExecutors.DEFAULT.execute(() -> {
            try (InputStream input = new URL(url).openStream()) {
                // A file with no parent throws here, and the catch turns that into an error
                // report.
                file.getParentFile().mkdirs();
                // REPLACE_EXISTING lets a later download overwrite an earlier file instead of
                // failing.
                Files.copy(input, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                App.post(() -> callback.success(file));
            } catch (Exception e) {
                // The message is the exception's toString, which gives its class name and any
                // message.
                App.post(() -> callback.error(e.toString()));
            }
        });
    }

    public interface Callback {

        void success(File file);

        void error(String message);
    }
}
