package media;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream of a document being loaded for parsing.
 */
public class LoadableInputStream extends FilterInputStream {
    public LoadableInputStream(InputStream in) {
        super(in);
    }
}
