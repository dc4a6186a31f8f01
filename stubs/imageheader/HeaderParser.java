// Bridge: the image library's header parser interface (Glide's ImageHeaderParser; Glide is not served) under a
// readable name.
package imageheader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.zm;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;

    ImageHeaderParser.ImageType getBufferType(ByteBuffer buffer) throws IOException;

    int getOrientation(InputStream stream, zm byteArrayPool) throws IOException;
}
