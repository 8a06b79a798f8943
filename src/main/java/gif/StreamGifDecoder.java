/*
 * Reads an InputStream fully into memory, passes the bytes wrapped in a ByteBuffer to
 * gifDecoder.a, and returns that call's result. b reports whether a source is handled: it returns
 * false when the DISABLE_ANIMATION option is set, and otherwise returns true only when a_2.b,
 * given the array pool, the stream and the parsers, returns ImageType.GIF.
 */
package gif;

import a3.x_2;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import x2.h_2;
import x2.j_2;

public final class StreamGifDecoder implements j_2 {
    public final b3.b_2 arrayPool;
    public final j_2<ByteBuffer, GifDrawable> gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> list, ByteBufferGifDecoder byteBufferDecoder, b3.b_2 pool) {
        this.parsers = list;
        this.gifDecoder = byteBufferDecoder;
        this.arrayPool = pool;
    }

    @Override
    public final x_2 a(Object source, int minOutWidth, int minOutHeight, h_2 options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The initial capacity matches the 16384-byte read buffer; the output grows as needed and
        // holds the whole stream at once.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        x_2<GifDrawable> result = null;
        byte[] data;
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                // Example: a 40,000-byte stream needs at least three reads, such as 16,384 +
                // 16,384 + 7,232, before read returns -1.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // A read failure is logged at level 5 (WARN) when that level is loggable, and it
            // yields a null result rather than an exception.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data != null) {
            result = this.gifDecoder.a(ByteBuffer.wrap(data), minOutWidth, minOutHeight, options);
        }
        return result;
    }

    @Override
    public final boolean b(Object source, h_2 options) throws IOException {
        InputStream inputStream = (InputStream) source;
        if (options.c(GifOptions.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        return a_2.b(this.arrayPool, inputStream, this.parsers) == ImageHeaderParser.ImageType.GIF;
    }
}
