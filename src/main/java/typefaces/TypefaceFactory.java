/*
 * Builds a Typeface from the first font result whose code is 0, reading the file at the Uri's
 * path.
 */
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import fonts.FontResult;

public class TypefaceFactory {

    public static final TypefaceFactory impl = new TypefaceFactory();

    // The typeface of the first font that was found, in the given style.
    public Typeface createFromFontResults(Context context, FontResult[] results, int style) {
        for (FontResult result : results) {
            if (result.resultCode == 0) return Typeface.create(Typeface.createFromFile(new File(result.uri.getPath())), style);
        }
        // Null when no result has code 0, including when the array is empty.
        return null;
    }
}
