/*
 * Pairs a byte array with the start and end bounds callers read it by.
 */
package buffers;

public final class ByteBufferHelper {

    // The array behind a buffer, with where its bytes start and end.
    public static final class SafeArray {

        public final byte[] data;
        public final int offset;
        public final int limit;

        /**
         * The array is kept as given, not copied, and neither bound is checked against its length.
         */
        public SafeArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
