/*
 * Finds the folder that a relative link is resolved against.
 */
package paths;

public final class PathResolver {

    // The folder of the url for "./", and the folder above it for "../", each ending in '/'.
    public static String baseFor(String url, String relative) {
        String base = url.substring(0, url.lastIndexOf('/') + 1);
        // For "/a/b/c.json", "./" gives "/a/b/", and "../" searches before the trailing slash,
        // giving "/a/".
        if (relative.equals("../")) base = base.substring(0, base.lastIndexOf('/', base.length() - 2) + 1);
        return base;
    }
}
