package barcode;

/**
 * A barcode was read but does not follow its format (ZXing's FormatException).
 */
public class FormatException extends Exception {

    public FormatException() {
        super(null, null, false, false);
    }
}
