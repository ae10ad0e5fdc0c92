/*
 * Runnable that passes a fixed text to the callback's onMessage when run, so the message can be
 * posted for later delivery.
 */
package ui;

import callback.TaskCallback;

public final class ToastTask implements Runnable {

    private final TaskCallback listener;
    private final String text;
    private final int action;

    public ToastTask(TaskCallback listener, String text, int action) {
        this.listener = listener;
        this.text = text;
        this.action = action;
    }

    @Override
    public final void run() {
        listener.onMessage(text);
    }
}
