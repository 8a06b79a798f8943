/*
 * Wraps a byte array as a Glide Resource, reporting the array length as the size and the array
 * itself as the value. recycle does nothing, so the array stays usable after release.
 */
package buffers;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // A null array fails here rather than later, at get or getSize.
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final byte[] get() {
        return this.bytes;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        return this.bytes.length;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
    }
}
