package utils;

/**
 * Turns a pasted address into one the player opens: trimmed, and a local path as a file URL.
 */
public final class UrlUtil {

    public static String convert(String url) {
        String text = url.trim();
        return text.startsWith("/") ? "file://" + text : text;
    }
}
