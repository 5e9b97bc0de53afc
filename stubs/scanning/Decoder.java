// Stand-in for the budiyev CodeScanner library's frame decoder (not served): decodes a camera
// frame (YUV luminance plane) with ZXing's MultiFormatReader and hands a hit to the callback.
package scanning;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class Decoder {
    public volatile DecodeCallback callback;
    private final MultiFormatReader reader = new MultiFormatReader();

    public Decoder(DecodeCallback callback) {
        this.callback = callback;
    }

    /** Returns true when a code was found (and the callback was called). */
    public boolean decode(byte[] frame, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return false;
        } finally {
            reader.reset();
        }
        DecodeCallback cb = callback;
        if (cb != null) {
            cb.onDecoded(result);
        }
        return true;
    }
}
