package util;

import barcode.BitGrid;
import barcode.NotFoundException;

import com.google.zxing.common.PerspectiveTransform;

import common.BitMatrix;

import sampling.GridSampler;

/**
 * Small shared helpers; sampleGrid reads a module grid out of an image (see GridSampler).
 */
public final class CommonUtils {

    public static BitMatrix sampleGrid(BitGrid image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException {
        return GridSampler.sampleGrid(image, dimensionX, dimensionY, transform);
    }
}
