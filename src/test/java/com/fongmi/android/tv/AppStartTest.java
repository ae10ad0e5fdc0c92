/*
 * Starts the home screen through AppTestCase, then checks the app singleton, the title text and
 * that the progress layout is visible.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.fongmi.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestCase {

    @Test
    public void launcherOpensHomeWithTitleAndProgress() {
        HomeActivity activity = start(HomeActivity.class);
        // App.instance must be the very application object Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        assertEquals("TV", activity.getBinding().title.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().progress.layout.getVisibility());
        System.out.println("Opened " + activity.getClass().getSimpleName() + ": title \"" + activity.getBinding().title.getText() + "\", progress shown");
    }
}
