/*
 * Lets Glide re-read a ByteBuffer from the start. The nested factory wraps any ByteBuffer data in
 * a rewinder, and rewindAndGet resets the position to zero and returns the same buffer, not a
 * copy.
 */
package buffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {
        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        public final DataRewinder build(Object data) {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public final Object rewindAndGet() {
        // Only the position moves and the limit is left alone, so each reader sees the same range
        // of bytes.
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public final void cleanup() {
    }
}
