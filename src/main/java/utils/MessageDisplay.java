/*
 * Shows a message as a short toast using the application context.
 */
package utils;

import android.widget.Toast;

import com.fongmi.android.tv.App;

public final class MessageDisplay {

    public static void show(String message) {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show();
    }
}
