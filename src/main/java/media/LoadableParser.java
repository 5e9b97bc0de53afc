package media;

import android.net.Uri;

import java.io.IOException;

/**
 * Parses a loaded document from its stream.
 */
public interface LoadableParser {
    Object parseXml(Uri uri, LoadableInputStream stream) throws IOException;
}
