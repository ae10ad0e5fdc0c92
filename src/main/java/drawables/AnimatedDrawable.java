/*
 * Wraps the given buffer in a Decoder, a FrameLoader holding the decoder, and a State holding the
 * loader, all built in the constructor.
 */
package drawables;

import java.nio.ByteBuffer;

/**
 * An animation and the encoded data its frames are decoded from.
 */
public class AnimatedDrawable {

    public final State state;

    public AnimatedDrawable(ByteBuffer data) {
        // The buffer is stored as given, so getData returns the same object and its position and
        // limit are shared with the caller.
        state = new State(new FrameLoader(new Decoder(data)));
    }

    public static class State {

        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static class FrameLoader {

        public final Decoder decoder;

        FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static class Decoder {

        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
