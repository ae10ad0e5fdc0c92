/*
 * The playback screen links the seek bar, player and holder, refreshes the seek bar on every clock
 * tick, and opens a subtitle dialog on request. Views are wired in onCreate before the clock
 * starts. In onDestroy the clock is stopped before the holder's cleanup is posted.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.oOo0oO0o0O0O0Oo0_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.databinding.ActivityVideoBinding;

import control.ControlBinder;
import dialog.SubtitleDialog;
import player.PlayerHolder;
import player.PlayerManager;
import utils.Clock;

public class VideoActivity extends ComponentActivity implements SubtitleDialog.Listener, Clock.Listener {

    public final PlayerManager player = new PlayerManager();
    public final PlayerHolder holder = new PlayerHolder();
    public ActivityVideoBinding binding;
    public Clock clock;

    /**
     * Packs every argument as an intent extra under its own name, for the new screen to read.
     */
    public static void start(Activity activity, String key, String id, String name, String pic, String mark, boolean collect, boolean cast, boolean change) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark);
        intent.putExtra("collect", collect).putExtra("cast", cast).putExtra("change", change);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // refresh() reads this player, so it must be set before the clock's first tick.
        binding.seek.player = player;
        holder.listener = player;
        // Connects the seek bar and the control button through a ControlBinder.
        new ControlBinder(binding.seek, binding.control);
        binding.subtitle.setOnClickListener(view -> new SubtitleDialog(this).show(this));
        clock = new Clock(this, binding.time);
        // Started last, once every view it may refresh is in place.
        clock.start();
    }

    @Override
    public void onTick() {
        binding.seek.refresh();
    }

    @Override
    protected void onDestroy() {
        // Stopped first, so no tick reaches the views of a destroyed screen.
        clock.stop();
        // Posted, so it runs on the main thread after onDestroy has returned.
        App.post(new oOo0oO0o0O0O0Oo0_2(holder, 13));
        super.onDestroy();
    }
}
