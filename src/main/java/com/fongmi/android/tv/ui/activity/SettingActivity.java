package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.qianx7113.android.tw.R;

import app.tasks.BackupTask;
import app.tasks.CacheSizeTask;
import concurrent.TaskExecutors;
import dialog.SliderDialog;

public class SettingActivity extends ComponentActivity implements SliderDialog.Callback {

    private final SettingActivity$BackupCallback callback = new SettingActivity$BackupCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.backup).setOnClickListener(view -> TaskExecutors.DEFAULT.execute(new BackupTask(callback, 3)));
        findViewById(R.id.cache).setOnClickListener(view -> TaskExecutors.DEFAULT.execute(new BackupTask(callback, 4)));
        findViewById(R.id.cache).setOnLongClickListener(view -> {
            TaskExecutors.DEFAULT.execute(new CacheSizeTask(callback, 4));
            return true;
        });
        findViewById(R.id.value).setOnClickListener(view -> new SliderDialog(this, this));
    }

    @Override
    public void setValue(int value) {
        ((TextView) findViewById(R.id.value)).setText(String.valueOf(value));
    }
}
