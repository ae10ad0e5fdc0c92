// Stand-in for androidx.emoji2's MetadataRepo: the typeface with its metadata list.
package androidx.emoji2.text;

import android.graphics.Typeface;

public class OoOoOo0O0Oo0o0oO_2 {
    public final Typeface typeface;
    public final oOoOoOo0oO0oO0o0_2 metadata;

    public OoOoOo0O0Oo0o0oO_2(Typeface typeface, oOoOoOo0oO0oO0o0_2 metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
