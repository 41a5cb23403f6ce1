// Stand-in for a shrunk ByteBuffer utility: writes a buffer to a file.
package z6;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class a_2 {
    public static void b(ByteBuffer buffer, File file) throws IOException {
        buffer.rewind();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.getChannel().write(buffer);
        }
    }
}
