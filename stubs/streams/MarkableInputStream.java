// Bridge: the image library's buffered, markable input stream (Glide's RecyclableBufferedInputStream; Glide is not
// served) under a readable name: a BufferedInputStream whose buffer comes from and goes back to the byte array pool.
package streams;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.google.android.gms.internal.ads.zm;

public final class MarkableInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;

    private final zm byteArrayPool;

    public MarkableInputStream(InputStream in, zm byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        // Growing for a mark allocates outside the pool, unlike Glide; close pools the current
        // array.
        this.buf = byteArrayPool.get(BUFFER_SIZE);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            byteArrayPool.put(buffer);
        }
    }
}
