/*
 * Reads a whole URL body into a string, blocking the calling thread until the stream ends.
 */
package http;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpLoader {

    // The body of the page, or "" when it can't be read.
    public static String fetch(String url) {
        try (InputStream input = new URL(url).openStream()) {
            // The body is decoded as UTF-8 whatever charset the server declares.
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
