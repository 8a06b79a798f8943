package transcode;

import a3.x_2;

import android.graphics.Bitmap;

import buffers.b_2;

import java.io.ByteArrayOutputStream;

import x2.h_2;

/**
 * Encodes a bitmap into a byte array as JPEG at quality 100; the format and quality are fixed per
 * instance.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final x_2<byte[]> transcode(x_2<Bitmap> resource, h_2 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        Bitmap.CompressFormat compressFormat = this.compressFormat;
        int quality = this.quality;
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        // Called only after compress has written every byte into the stream, so the returned array
        // never depends on the bitmap afterwards.
        resource.b();
        return new b_2(byteArrayOutputStream.toByteArray());
    }
}
