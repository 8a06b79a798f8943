/*
 * Encodes a Bitmap resource as JPEG at quality 100 into a byte array and returns it wrapped in a
 * new ByteArrayResource.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import buffers.ByteArrayResource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        Bitmap.CompressFormat compressFormat = this.compressFormat;
        int quality = this.quality;
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        // Recycling happens only after compress has written every byte to the stream, so the
        // bitmap is not read after it is released.
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
