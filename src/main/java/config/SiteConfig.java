/*
 * Reads and parses the config off the calling thread, and reports every outcome back by posting a
 * task or the callback through App.post.
 */
package config;

import com.fongmi.android.tv.App;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.tasks.ConfigErrorTask;
import app.tasks.MessageTask;
import app.utils.MiscUtils;
import callback.TaskCallback;
import concurrent.TaskExecutors;
import prefs.Prefs;

/**
 * Loads the config at the address in the settings ("url") and keeps its sites.
 */
public class SiteConfig {

    public static final class Holder {
        public static final SiteConfig INSTANCE = new SiteConfig();
    }

    public JsonElement sites;

    public void clear() {
        sites = null;
    }

    public void load(TaskCallback callback) {
        // Each failing step posts its own task and returns, so onStart is posted only when the
        // text is a JSON object without a "msg" key.
        TaskExecutors.DEFAULT.execute(() -> {
            String text;
            try {
                text = MiscUtils.decryptPath(Prefs.getString("url"));
            } catch (Throwable e) {
                // The last argument, 0 here and 1 below, tells ConfigErrorTask which of the two
                // steps failed.
                App.post(new ConfigErrorTask(callback, e, 0));
                return;
            }
            JsonObject json;
            try {
                // Text that is valid JSON but not an object also fails here, since getAsJsonObject
                // throws for arrays and primitives.
                json = JsonParser.parseString(text).getAsJsonObject();
            } catch (Throwable e) {
                App.post(new ConfigErrorTask(callback, e, 1));
                return;
            }
            if (json.has("msg")) {
                App.post(new MessageTask(callback, json, 0));
                return;
            }
            // Both stores are written before onStart is posted.
            CommonConfig.Holder.INSTANCE.config = json;
            sites = json.get("sites");
            App.post(callback::onStart);
        });
    }
}
