package detector;

import barcode.ResultPoint;
import barcode.SearchFailure;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.qrcode.detector.Detector;

import common.BitMatrix;

import finder.AlignmentPattern;

/**
 * Measures module sizes along finder patterns and finds the alignment pattern of a QR code
 * (ZXing's QR Detector).
 */
public final class AlignmentFinder extends Detector {
    public ResultPointCallback callback;

    public AlignmentFinder(BitMatrix bits) {
        super(bits.toMatrix());
    }

    /** The module size measured along the line from one pattern centre to the other. */
    public float distance(ResultPoint from, ResultPoint to) {
        return calculateModuleSize(from, to, to);
    }

    /** The alignment pattern near (estAlignmentX, estAlignmentY), searched allowanceFactor modules around. */
    public AlignmentPattern findAlignment(float moduleSize, float allowanceFactor, int estAlignmentX, int estAlignmentY) throws SearchFailure {
        try {
            com.google.zxing.qrcode.detector.AlignmentPattern found = findAlignmentInRegion(moduleSize, estAlignmentX, estAlignmentY, allowanceFactor);
            return new AlignmentPattern(found.getX(), found.getY(), moduleSize);
        } catch (NotFoundException e) {
            throw SearchFailure.INSTANCE;
        }
    }
}
