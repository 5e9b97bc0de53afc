package common;

import com.google.zxing.oned.OneDReader;

/**
 * Base of the one-dimensional barcode readers (ZXing's OneDReader).
 */
public abstract class StatsBase extends OneDReader {
}
