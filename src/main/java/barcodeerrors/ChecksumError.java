package barcodeerrors;

import barcode.ChecksumException;

/**
 * ZXing's ChecksumException as the Data Matrix decoder (CallbackRouter.decodeBits) throws it: a
 * symbol whose error correction failed. One shared instance, as in ZXing.
 */
public final class ChecksumError extends ChecksumException {
    private static final ChecksumError INSTANCE = new ChecksumError();

    public static ChecksumError getInstance() {
        return INSTANCE;
    }
}
