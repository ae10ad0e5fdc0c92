/*
 * Callback for a config reload: on success it restarts HomeActivity, and any message is shown as a
 * toast.
 */
package restore;

import android.content.Intent;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.HomeActivity;

import callback.TaskCallback;
import utils.MessageDisplay;

/**
 * Config reload after a restore: the home screen starts again on the restored data.
 */
public class ReloadCallback implements TaskCallback {

    @Override
    public void onStart() {
        // NEW_TASK is needed to start from the application context, and CLEAR_TASK drops the
        // activities already in that task.
        App.instance.startActivity(new Intent(App.instance, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onMessage(String message) {
        MessageDisplay.show(message);
    }
}
