/*
 * An activity whose only state is a public busy flag.
 */
package com.fongmi.android.tv.ui.activity;

import androidx.activity.ComponentActivity;

public class VodActivity extends ComponentActivity {

    public boolean busy;
}
