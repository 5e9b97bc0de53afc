package files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * Small file helpers for the tip files: a file inside a directory, and a whole file read as text.
 */
public final class FileHelper {
    private FileHelper() {}

    public static File getFile(String directory, String name) {
        return new File(directory, name);
    }

    /**
     * Reads the whole file in the given charset (for example "utf-8").
     */
    public static StringBuilder readAll(File file, String charsetName) throws IOException {
        return new StringBuilder(new String(Files.readAllBytes(file.toPath()), Charset.forName(charsetName)));
    }
}
