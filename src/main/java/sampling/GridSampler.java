package sampling;

import barcode.SearchFailure;

import com.google.zxing.common.PerspectiveTransform;

import barcode.BitGrid;
import common.BitMatrix;

/**
 * Reads a dimensionX x dimensionY grid of modules out of an image through a perspective
 * transform (ZXing's GridSampler); SearchFailure when the transform leaves the image.
 */
public final class GridSampler {

    public static BitMatrix sampleGrid(BitGrid image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws SearchFailure {
        try {
            return BitMatrix.from(com.google.zxing.common.GridSampler.getInstance().sampleGrid(image.toMatrix(), dimensionX, dimensionY, transform));
        } catch (com.google.zxing.NotFoundException e) {
            throw SearchFailure.INSTANCE;
        }
    }
}
