/*
 * Passes the string under the "msg" key of a Gson JsonObject to the listener's onMessage, and
 * every action value takes this same path.
 */
package app.tasks;

import com.google.gson.JsonObject;

import callback.TaskCallback;

public final class MessageTask implements Runnable {

    private final TaskCallback listener;
    private final JsonObject message;
    private final int action;

    public MessageTask(TaskCallback listener, JsonObject message, int action) {
        this.action = action;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The object must hold a "msg" member, because Gson's get returns null for a
                // missing key and getAsString would then throw.
                this.listener.onMessage(this.message.get("msg").getAsString());
                return;
            default:
                this.listener.onMessage(this.message.get("msg").getAsString());
                return;
        }
    }
}
