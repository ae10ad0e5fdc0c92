/*
 * A Resource that returns the byte array it was built with on every call, without copying it.
 */
package bytes;

import resources.Resource;

public class BytesResource implements Resource {

    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
