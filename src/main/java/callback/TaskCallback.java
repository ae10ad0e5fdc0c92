/*
 * Implemented by HomeCallback, SettingReloadCallback and SettingActivity.BackupCallback.
 */
package callback;

/**
 * What a task reports: onStart() when its work is done, onMessage() with a text for the user.
 */
public interface TaskCallback {

    void onStart();

    void onMessage(String message);
}
