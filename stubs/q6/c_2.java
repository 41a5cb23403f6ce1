// Stand-in for a GIF drawable: state -> frame loader -> decoder -> the GIF bytes.
package q6;

import java.nio.ByteBuffer;

public final class c_2 {
    public static final class State {
        public final Loader a;

        State(Loader a) {
            this.a = a;
        }
    }

    public static final class Loader {
        public final Decoder a;

        Loader(Decoder a) {
            this.a = a;
        }
    }

    public static final class Decoder {
        public final ByteBuffer d;

        Decoder(ByteBuffer d) {
            this.d = d;
        }
    }

    public final State a;

    /**
     * Only nests the bytes; unlike a real GIF drawable, no frame is decoded, loaded or drawn.
     */
    public c_2(ByteBuffer data) {
        a = new State(new Loader(new Decoder(data)));
    }
}
