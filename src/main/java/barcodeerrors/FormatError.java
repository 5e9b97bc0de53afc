package barcodeerrors;

import barcode.FormatException;

/**
 * ZXing's FormatException as the Data Matrix decoder (CallbackRouter.decodeBits) throws it: the
 * bits do not follow the Data Matrix format. One shared instance, as in ZXing.
 */
public final class FormatError extends FormatException {
    private static final FormatError INSTANCE = new FormatError();

    public static FormatError getInstance() {
        return INSTANCE;
    }
}
