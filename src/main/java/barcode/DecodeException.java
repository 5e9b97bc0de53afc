package barcode;

/**
 * A QR code was found but could not be decoded (see FormatException).
 */
public final class DecodeException extends FormatException {

    public static DecodeException create() {
        return new DecodeException();
    }
}
