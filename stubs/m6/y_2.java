// Stand-in for a MediaDataSource that reads from a ByteBuffer.
package m6;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

public final class y_2 extends MediaDataSource {
    private final ByteBuffer buffer;

    public y_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        int limit = this.buffer.limit();
        if (position >= limit) return -1;
        int count = (int) Math.min(size, limit - position);
        ByteBuffer view = this.buffer.duplicate();
        view.position((int) position);
        view.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
