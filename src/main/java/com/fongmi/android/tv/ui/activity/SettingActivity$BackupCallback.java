package com.fongmi.android.tv.ui.activity;

import androidx.activity.oOo0oO0o0O0O0Oo0_2;

import com.fongmi.android.tv.App;

import callback.TaskCallback;
import utils.MessageDisplay;

/**
 * The settings screen's listener for backup and cache tasks: shows their messages, and reloads
 * the database and configs when one is done.
 */
public class SettingActivity$BackupCallback implements TaskCallback {

    public final SettingActivity val$activity;

    public SettingActivity$BackupCallback(SettingActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public void onStart() {
        App.post(new oOo0oO0o0O0O0Oo0_2(this, 19));
    }

    @Override
    public void onMessage(String message) {
        MessageDisplay.show(message);
    }
}
