/*
 * An activity with no behaviour beyond ComponentActivity's own.
 */
package com.fongmi.android.tv.ui.activity;

import androidx.activity.ComponentActivity;

public class SettingCustomActivity extends ComponentActivity {
}
