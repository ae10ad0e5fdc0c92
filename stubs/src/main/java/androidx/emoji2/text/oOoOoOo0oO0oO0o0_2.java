// Stand-in for androidx.emoji2's metadata list reader: keeps the font's bytes unparsed.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class oOoOoOo0oO0oO0o0_2 {
    public final ByteBuffer buffer;

    private oOoOoOo0oO0oO0o0_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static oOoOoOo0oO0oO0o0_2 oOoOoOoOoOoOoO0o(ByteBuffer buffer) {
        return new oOoOoOo0oO0oO0o0_2(buffer);
    }
}
