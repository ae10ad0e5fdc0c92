/*
 * Reports a home-screen task back to HomeActivity: a start is posted to the main thread, and a
 * message opens a dialog.
 */
package callback;

import androidx.activity.oOo0oO0o0O0O0Oo0_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.HomeActivity;

import dialog.MessageDialog;

public class HomeCallback implements TaskCallback {

    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Posting runs the follow-up on the main thread, whatever thread the task reports from.
        App.post(new oOo0oO0o0O0O0Oo0_2(this, 18));
    }

    @Override
    public void onMessage(String message) {
        new MessageDialog(activity, message);
    }
}
