package barcode.maxicode;

import barcode.CodeFormat;
import barcode.CodeNotFoundException;
import barcode.CodeReader;
import barcode.DecodeHint;
import barcode.MetadataKey;
import barcode.ScanPoint;
import barcode.ScanResult;

import bits.BitGrid;
import bits.DecodeOutcome;

import java.util.Map;

import imaging.BitImage;

import maxidecode.MaxiDecoder;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements CodeReader {

  public static final ScanPoint[] NO_POINTS = new ScanPoint[0];

  public final MaxiDecoder decoder = new MaxiDecoder(0);

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded result
   * @throws CodeNotFoundException if the PURE_BARCODE hint is missing or no code is found
   */
  @Override
  public final ScanResult decode(BitImage image, Map hints)
      throws CodeNotFoundException {

    // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
    // and can't detect it in an image
    if (hints == null || !hints.containsKey(DecodeHint.PURE_BARCODE)) {
      throw CodeNotFoundException.INSTANCE;
    }

    BitGrid bits = image.getBitGrid();
    // The bounding box of every set pixel is taken as the symbol's extent, so a stray pixel
    // outside the code shifts the whole sampling grid.
    int[] enclosingRectangle = findCorners(bits);
    if (enclosingRectangle == null) {
      throw CodeNotFoundException.INSTANCE;
    }
    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Sample the 30x33 module grid; odd rows are shifted by half a module
    BitGrid sampled = new BitGrid(30, 33);
    for (int y = 0; y < 33; y++) {
      // Takes the centre of row y out of 33 and divides only once, to keep integer precision. With
      // height 66, row y lands on top + 1 + 2y.
      int iy = (height / 2 + y * height) / 33 + top;
      for (int x = 0; x < 30; x++) {
        int ix = width / 2 + x * width;
        // Column x is scaled by width before the single division by 30. Odd rows add half a module
        // first. With width 60 and x = 0, even rows read left + 1 and odd rows read left + 2.
        if (bits.get(Math.min(((y & 1) * width / 2 + ix) / 30, width - 1) + left, iy)) {
          sampled.set(x, y);
        }
      }
    }

    DecodeOutcome decoderResult = decoder.decode(sampled, hints);

    ScanResult result = new ScanResult(decoderResult.text, decoderResult.rawBytes, NO_POINTS,
        CodeFormat.MAXICODE);
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
        result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public final void reset() {
    // do nothing
  }


  /**
   * Returns the bounding box of all set bits as {left, top, width, height},
   * or null if no bit is set.
   */
  private static int[] findCorners(BitGrid image) {
    final int width = image.width;
    final int height = image.height;
    int left = width;
    int right = -1;
    int top = height;
    int bottom = -1;

    // Scans whole 32-bit words and skips empty ones. Bit 0 of a word is column x16 * 32.
    for (int y = 0; y < height; y++) {
      for (int x16 = 0; x16 < image.rowSize; x16++) {
        final int theBits = image.bits[y * image.rowSize + x16];
        if (theBits != 0) {
          if (y < top) {
            top = y;
          }
          if (y > bottom) {
            bottom = y;
          }
          // The lowest-bit search runs only when this word could still move the left edge.
          if (x16 << 5 < left) {
            int bit = 0;
            // This ends because theBits is non-zero. It finds the lowest set bit, which is the
            // leftmost column in the word.
            while ((theBits << (31 - bit)) == 0) {
              bit++;
            }
            if ((x16 << 5) + bit < left) {
              left = (x16 << 5) + bit;
            }
          }
          if ((x16 << 5) + 31 > right) {
            int bit = 31;
            // The unsigned shift lets a set bit 31 stop the loop at once. The result is the
            // rightmost column in the word.
            while ((theBits >>> bit) == 0) {
              bit--;
            }
            if ((x16 << 5) + bit > right) {
              right = (x16 << 5) + bit;
            }
          }
        }
      }
    }

    // If no bit was set, left stays at width and right at -1, so this rejects an empty image.
    if (right < left || bottom < top) {
      return null;
    }

    return new int[]{left, top, right - left + 1, bottom - top + 1};
  }

}
