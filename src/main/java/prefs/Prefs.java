/*
 * Static access to the app's shared preferences, with fixed defaults for missing keys.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.fongmi.android.tv.App;

public final class Prefs {

    public static SharedPreferences getPrefs() {
        // The package name plus "_preferences" is the file PreferenceManager uses for default
        // preferences, so both see the same values.
        return App.instance.getSharedPreferences(App.instance.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getPrefs().getString(key, "");
    }

    public static int getInt(String key) {
        return getPrefs().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return getPrefs().getBoolean(key, false);
    }

    public static int getSavedPosition() {
        return getInt("position");
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // Types other than Boolean and Integer, a Long included, are saved as their String.valueOf
        // text.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        // apply changes memory at once and writes to disk in the background, so a failed write is
        // not reported.
        editor.apply();
    }
}
