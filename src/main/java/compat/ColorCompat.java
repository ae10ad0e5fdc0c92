/*
 * Resolves a colour resource through the context's getColor, so themed colours follow that
 * context's theme.
 */
package compat;

import android.content.Context;

public final class ColorCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
