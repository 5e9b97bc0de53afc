package load;

import java.io.File;

/**
 * Writes data to file; false when it could not.
 */
public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
