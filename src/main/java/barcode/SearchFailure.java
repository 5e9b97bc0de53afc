package barcode;

/**
 * No QR code was found in the image (see NotFoundException).
 */
public final class SearchFailure extends NotFoundException {
    public static final SearchFailure INSTANCE = new SearchFailure();
}
