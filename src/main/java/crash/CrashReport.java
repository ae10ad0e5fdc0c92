/*
 * Builds crash report text: device maker and model, Android release, a blank line, then the
 * intent's "error" extra, or nothing when it is absent.
 */
package crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

public final class CrashReport {

    public static String getDetails(Activity activity, Intent intent) {
        String error = intent.getStringExtra("error");
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE + "\n\n" + (error == null ? "" : error);
    }
}
