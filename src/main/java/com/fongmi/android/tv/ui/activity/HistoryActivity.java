/*
 * Shows the saved history. It loads all rows into its adapter on creation and again whenever
 * Events delivers something, then posts follow-up work to the main thread. It stays registered
 * with Events from onCreate until onDestroy.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.oOoO0o0oOo0oO0Oo_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.databinding.ActivityHistoryBinding;

import adapter.HistoryAdapter;
import app.ui.listener.ClickHandler;
import events.EventListener;
import events.Events;

public class HistoryActivity extends ComponentActivity implements EventListener {

    public final HistoryAdapter adapter = new HistoryAdapter();
    public ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.delete.setOnClickListener(new ClickHandler(this, 2));
        // Registering before the first load means an event that arrives in between still triggers
        // a reload.
        Events.register(this);
        // Calls onEvent directly for the first load; the event argument is never read.
        onEvent(null);
    }

    @Override
    public void onEvent(Object event) {
        // Reads the database on whichever thread delivers the event.
        adapter.setItems(History.getAll());
        App.post(new oOoO0o0oOo0oO0Oo_2(this, 17));
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps events from reaching a destroyed activity.
        Events.unregister(this);
        super.onDestroy();
    }
}
