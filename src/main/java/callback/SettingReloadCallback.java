/*
 * Reacts to a settings task by reloading the settings activity when it starts and by showing any
 * message it sends.
 */
package callback;

import com.fongmi.android.tv.ui.activity.SettingActivity;

import utils.ActivityUtil;
import utils.MessageDisplay;

public class SettingReloadCallback implements TaskCallback {

    private final SettingActivity activity;

    public SettingReloadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Unlike HomeCallback, this calls straight through without posting, so it runs on whatever
        // thread calls onStart.
        ActivityUtil.reload(activity);
    }

    @Override
    public void onMessage(String message) {
        MessageDisplay.show(message);
    }
}
