/*
 * Holds the parsed config object in one shared instance; SiteConfig writes it after a successful
 * load, and clear drops it.
 */
package config;

import com.google.gson.JsonObject;

/**
 * The loaded config as a whole, which the site and live parts are read from.
 */
public class CommonConfig {

    public static final class Holder {
        public static final CommonConfig INSTANCE = new CommonConfig();
    }

    public JsonObject config;

    public void clear() {
        config = null;
    }
}
