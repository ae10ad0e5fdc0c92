/*
 * Colour arithmetic on packed ARGB ints: compositing one colour over another, and replacing a
 * colour's alpha.
 */
package colors;

import android.graphics.Color;

public final class ColorHelper {

    /**
     * Each thread sees its own array; get() returns null until that thread sets one.
     */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    // Lays the foreground over the background, each weighted by its alpha.
    public static int compositeColors(int foreground, int background) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        // Combined coverage: for example, a foreground alpha of 128 over a background alpha of 255
        // gives 255 - 0*127/255 = 255.
        int alpha = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;
        return Color.argb(alpha, composite(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
                composite(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
                composite(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    private static int composite(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        // When both inputs are fully transparent, alpha is 0, and returning 0 avoids a division by
        // zero.
        if (alpha == 0) return 0;
        // Example: a foreground red of 255 at alpha 128 over a background red of 0 at alpha 255,
        // with alpha 255, gives 255*255*128/(255*255) = 128.
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF);
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) throw new IllegalArgumentException("alpha must be between 0 and 255.");
        // Keeps the low 24 RGB bits and puts alpha in the top byte; for example, 0xFF112233 with
        // 0x80 gives 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
