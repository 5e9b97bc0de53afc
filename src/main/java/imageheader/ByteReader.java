package imageheader;

import java.io.IOException;

/**
 * Reads an image header byte by byte (Glide's DefaultImageHeaderParser.Reader, which is not
 * public). The end of the data is an EndOfFileException.
 */
public interface ByteReader {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    int readBytes(int byteCount, byte[] buffer) throws IOException;

    long skip(long n) throws IOException;
}
