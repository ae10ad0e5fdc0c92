/*
 * The start screen shows a progress indicator while the site config loads, reporting through a
 * HomeCallback. Clicking the title opens the settings screen.
 */
package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.fongmi.android.tv.databinding.ActivityHomeBinding;
import com.fongmi.android.tv.ui.custom.CustomTitleView;

import callback.HomeCallback;
import config.SiteConfig;

public class HomeActivity extends ComponentActivity implements CustomTitleView.Listener {

    private ActivityHomeBinding binding;

    /**
     * Gives HomeCallback and other callers access to the views; null before onCreate.
     */
    public ActivityHomeBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.title.setListener(this);
        // State 0 makes ProgressLayout visible until a later state hides it.
        binding.progress.layout.setState(0);
        // Started last, once the views that the callback may touch are in place.
        SiteConfig.Holder.INSTANCE.load(new HomeCallback(this));
    }

    public void onTitleClick() {
        startActivity(new Intent(this, SettingActivity.class));
    }
}
