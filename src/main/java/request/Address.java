package request;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A body to read: the content at a URL.
 */
public class Address {
    private final URL url;
    private InputStream stream;

    public Address(URL url) {
        this.url = url;
    }

    /**
     * policy is not read here.
     */
    public void open(RequestPolicy policy) throws IOException {
        stream = url.openStream();
    }

    /** Reads up to length bytes into buffer at offset; -1 at the end of the body. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Throws NullPointerException before open or after close, while stream is null.
        return stream.read(buffer, offset, length);
    }

    /**
     * A second call does nothing, since stream is then null.
     */
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
            stream = null;
        }
    }
}
