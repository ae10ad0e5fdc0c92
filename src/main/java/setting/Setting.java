/*
 * Reads two stored settings, falling back to false and 0 when unset.
 */
package setting;

import prefs.Prefs;

public final class Setting {

    public static boolean isDanmakuHidden() {
        return Prefs.getBoolean("danmaku_hide");
    }

    public static int getIndex() {
        return Prefs.getInt("index");
    }
}
