/*
 * Saves a slider value under the fixed preference key "slider".
 */
package app.ui.listener;

import prefs.Prefs;

public final class SliderPrefs {

    public static void put(int value) {
        Prefs.put("slider", value);
    }
}
