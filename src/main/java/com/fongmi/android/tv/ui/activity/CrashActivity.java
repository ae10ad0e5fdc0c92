/*
 * A plain screen that shows the crash layout and hands clicks on its details view to a
 * ClickHandler.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.qianx7113.android.tw.R;

import app.ui.listener.ClickHandler;

public class CrashActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        // Looked up after setContentView, because before it findViewById would find nothing.
        findViewById(R.id.details).setOnClickListener(new ClickHandler(this, 1));
    }
}
