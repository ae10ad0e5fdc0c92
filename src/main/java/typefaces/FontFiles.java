/*
 * Maps the whole file behind a content Uri into memory, read-only.
 */
package typefaces;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {

    // The font file mapped into memory, or null when it can't be opened.
    public static ByteBuffer map(Context context, Uri uri) {
        // A stream that is not a FileInputStream fails the cast, and this method then also returns
        // null.
        try (FileInputStream input = (FileInputStream) context.getContentResolver().openInputStream(uri)) {
            FileChannel channel = input.getChannel();
            // The mapping stays valid after the stream and channel close at the end of the try.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }
}
