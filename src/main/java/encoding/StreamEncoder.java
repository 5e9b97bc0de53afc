package encoding;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an object to a stream in an encoding.
 */
public interface StreamEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
