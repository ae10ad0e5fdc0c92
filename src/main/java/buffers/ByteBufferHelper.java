package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferHelper {

    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    // The array behind a buffer, with where its bytes start and end.
    public static final class SafeArray {

        public final byte[] data;
        public final int offset;
        public final int limit;

        public SafeArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
