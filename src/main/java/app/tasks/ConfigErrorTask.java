/*
 * When run, this task turns the stored throwable into a message with ErrorUtils.getMessage and
 * hands it to the listener. It uses the config-get string for action 0 and the config-parse string
 * for any other action.
 */
package app.tasks;

import utils.ErrorUtils;

import com.qianx7113.android.tw.R;

import callback.TaskCallback;

public final class ConfigErrorTask implements Runnable {

    private final TaskCallback listener;
    private final Throwable error;
    private final int action;

    public ConfigErrorTask(TaskCallback listener, Throwable error, int action) {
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
