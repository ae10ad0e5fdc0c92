/*
 * Looks up a theme attribute, following references, and returns null or throws when the theme
 * lacks it.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {

    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue resolveOrThrow(Context context, int attr, String name) {
        TypedValue value = resolve(context, attr);
        // The message names the caller's component and the attribute's full resource name, in
        // package:attr/name form.
        if (value == null) throw new IllegalArgumentException(name + " requires a value for the " + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        return value;
    }
}
