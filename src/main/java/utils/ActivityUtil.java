/*
 * Restarts the given activity in place through Activity.recreate.
 */
package utils;

import android.app.Activity;

public final class ActivityUtil {

    public static void reload(Activity activity) {
        activity.recreate();
    }
}
