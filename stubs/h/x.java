// Stand-in for Okio's Source: a stream of bytes read into a sink.
package h;

import java.io.Closeable;
import java.io.IOException;

public interface x extends Closeable {
    /** Reads up to sink.length bytes; -1 at the end. */
    int read(byte[] sink) throws IOException;
}
