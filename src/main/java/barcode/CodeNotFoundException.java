package barcode;

/**
 * No MaxiCode was found in, or read from, the image (see NotFoundException).
 */
public final class CodeNotFoundException extends NotFoundException {
    public static final CodeNotFoundException INSTANCE = new CodeNotFoundException();
}
