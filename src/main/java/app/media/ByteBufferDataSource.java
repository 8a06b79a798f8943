/*
 * Serves MediaDataSource reads from a ByteBuffer held in memory, with the buffer's limit as the
 * total size. Each readAt call first moves the buffer's own position to the requested offset, so
 * the result never depends on an earlier read's position.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] dst, int offset, int size) {
        // -1 tells the player the end of the data is reached
        if (position >= this.buffer.limit()) {
            return -1;
        }

        // The cast cannot overflow, because position is already below limit, which is an int.
        this.buffer.position((int) position);
        // Example: with limit 100, position 90 and size 32, remaining is 10, so 10 bytes are
        // copied and 10 is returned.
        int bytesToRead = Math.min(size, this.buffer.remaining());
        this.buffer.get(dst, offset, bytesToRead);
        return bytesToRead;
    }
}
