/*
 * An activity with no content of its own, plus a helper that starts it.
 */
package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

public class LiveActivity extends ComponentActivity {

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity, such
        // as the application.
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
