/*
 * Joins a string resource and the error's message on two lines, or returns the resource alone when
 * the message is null or empty.
 */
package utils;

import android.text.TextUtils;

import com.fongmi.android.tv.App;

public final class ErrorUtils {

    public static String getMessage(int resId, Throwable error) {
        String text = App.instance.getString(resId);
        String message = error.getMessage();
        return TextUtils.isEmpty(message) ? text : text + "\n" + message;
    }
}
