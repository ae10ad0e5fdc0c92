/*
 * Sends a configuration error text to the listener through onMessage when run. Action 0 builds it
 * from R.string.error_config_get and the stored throwable, and every other action uses
 * R.string.error_config_parse, both through ErrorUtils.getMessage.
 */
package app.tasks;

import utils.ErrorUtils;

import com.qianx7113.android.tw.R;

import callback.TaskCallback;

public final class ConfigErrorRetryTask implements Runnable {

    private final TaskCallback listener;
    private final Throwable error;
    private final int action;

    public ConfigErrorRetryTask(TaskCallback listener, Throwable error, int action) {
        this.action = action;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.listener.onMessage(ErrorUtils.getMessage(R.string.error_config_get, this.error));
                return;
            default:
                this.listener.onMessage(ErrorUtils.getMessage(R.string.error_config_parse, this.error));
                return;
        }
    }
}
