/*
 * True when the trimmed text is one http, https, file or assets URL with no spaces.
 */
package paths;

public final class UrlChecker {

    public static boolean isUrl(String text) {
        return text.trim().matches("(https?|file|assets)://\\S+");
    }
}
