package imageheader;

import java.io.IOException;

/**
 * The image data ended before the header was read.
 */
public class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
