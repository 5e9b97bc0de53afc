package barcode;

/**
 * No barcode was found in the image (ZXing's NotFoundException); one shared instance, no stack.
 */
public class NotFoundException extends Exception {
    public static final NotFoundException INSTANCE = new NotFoundException();

    protected NotFoundException() {
        super(null, null, false, false);
    }
}
