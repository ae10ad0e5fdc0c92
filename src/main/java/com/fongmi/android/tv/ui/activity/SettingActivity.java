/*
 * The settings screen. Its buttons start backup and cache tasks on TaskExecutors.DEFAULT, and a
 * slider dialog writes its chosen value back into the value label. All tasks share one
 * BackupCallback, which shows their messages and posts their completion to the main thread.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.oOo0oO0o0O0O0Oo0_2;

import com.fongmi.android.tv.App;

import com.qianx7113.android.tw.R;

import app.tasks.BackupTask;
import app.tasks.CacheSizeTask;
import callback.TaskCallback;
import concurrent.TaskExecutors;
import dialog.SliderDialog;
import utils.MessageDisplay;

public class SettingActivity extends ComponentActivity implements SliderDialog.Callback {

    /**
     * One instance for the whole screen, created together with the activity.
     */
    private final BackupCallback callback = new BackupCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Backup and cache clicks both run a BackupTask and differ only in the number they pass.
        findViewById(R.id.backup).setOnClickListener(view -> TaskExecutors.DEFAULT.execute(new BackupTask(callback, 3)));
        findViewById(R.id.cache).setOnClickListener(view -> TaskExecutors.DEFAULT.execute(new BackupTask(callback, 4)));
        findViewById(R.id.cache).setOnLongClickListener(view -> {
            TaskExecutors.DEFAULT.execute(new CacheSizeTask(callback, 4));
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        // The activity is both the dialog's context and its Callback, so the chosen value comes
        // back through setValue.
        findViewById(R.id.value).setOnClickListener(view -> new SliderDialog(this, this));
    }

    @Override
    public void setValue(int value) {
        ((TextView) findViewById(R.id.value)).setText(String.valueOf(value));
    }

    /**
     * The settings screen's listener for backup and cache tasks: shows their messages, and reloads
     * the database and configs when one is done.
     */
    public static class BackupCallback implements TaskCallback {

        /**
         * Held so that the posted task can reach the screen.
         */
        public final SettingActivity activity;

        public BackupCallback(SettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            // Posting moves the follow-up to the main thread, whatever thread the task calls
            // onStart from.
            App.post(new oOo0oO0o0O0O0Oo0_2(this, 19));
        }

        @Override
        public void onMessage(String message) {
            MessageDisplay.show(message);
        }
    }
}
