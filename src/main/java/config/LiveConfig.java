/*
 * Loads the "lives" setting, split at newlines, into a list and the "live" setting as the current
 * entry; the list stays empty and current null until init runs.
 */
package config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.Prefs;

/**
 * The live sources saved in the settings, one address a line, and the one in use.
 */
public class LiveConfig {

    public static final class Holder {
        public static final LiveConfig INSTANCE = new LiveConfig();
    }

    private final List<String> items = new ArrayList<>();
    private String current;

    public void init() {
        // Clearing first keeps a second init from adding the saved lines twice.
        clear();
        items.addAll(Arrays.asList(TextUtils.split(Prefs.getString("lives"), "\n")));
        current = Prefs.getString("live");
    }

    /**
     * Returns the list itself, not a copy, so changes made by callers show here too.
     */
    public List<String> getItems() {
        return items;
    }

    public String getCurrent() {
        return current;
    }

    public void clear() {
        items.clear();
        current = null;
    }
}
