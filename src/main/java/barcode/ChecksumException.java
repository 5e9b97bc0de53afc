package barcode;

/**
 * A barcode was found but its error correction could not repair it (ZXing's ChecksumException).
 */
public class ChecksumException extends Exception {

    public ChecksumException() {
        super(null, null, false, false);
    }
}
