package maxidecode;

import barcode.CodeNotFoundException;

import bits.BitGrid;
import bits.DecodeOutcome;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * Decodes the 30 x 33 module grid of a MaxiCode (ZXing's MaxiCode decoder); a code that cannot be
 * read counts as not found.
 */
public final class MaxiDecoder {
    public final int kind;
    public final Decoder decoder = new Decoder();

    public MaxiDecoder(int kind) {
        this.kind = kind;
    }

    public DecodeOutcome decode(BitGrid bits, Map hints) throws CodeNotFoundException {
        try {
            DecoderResult result = decoder.decode(bits.toMatrix(), hints);
            return new DecodeOutcome(result.getText(), result.getRawBytes(), result.getECLevel());
        } catch (ChecksumException | FormatException e) {
            throw CodeNotFoundException.INSTANCE;
        }
    }
}
