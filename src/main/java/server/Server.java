/*
 * Builds download addresses by joining the "server" setting and a path with one slash, reading the
 * setting again on every call.
 */
package server;

import prefs.Prefs;

/**
 * The file server the app downloads from; its address is the "server" setting.
 */
public class Server {

    public static final class Holder {
        public static final Server INSTANCE = new Server();
    }

    public String getUrl(String path) {
        return Prefs.getString("server") + "/" + path;
    }
}
