/*
 * Both fields are final; TypefaceFactory uses the first result whose code is 0.
 */
package fonts;

import android.net.Uri;

/**
 * A font provider's answer: the font file's Uri and a result code, 0 when it was found.
 */
public class FontResult {

    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
