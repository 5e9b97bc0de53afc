/*
 * Reads a Data Matrix symbol from a binarized image and returns its text as a Result. When the
 * hints carry PURE_BARCODE, decode assumes an unrotated symbol with nothing around it and samples
 * one pixel per module straight from the black matrix. Otherwise it finds a white-bordered
 * rectangle, works out which three corners carry the solid edges, estimates the fourth corner and
 * the grid size from black/white transitions, and resamples the symbol through a perspective
 * transform. Both paths hand a module BitMatrix to decoder.decodeBits and build the Result from
 * the DecoderResult it returns.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import barcode.ChecksumException;
import com.google.zxing.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

import detector.ResultPointsAndTransitions;
import detector.ResultPointsAndTransitionsComparator;

import com.google.zxing.common.PerspectiveTransform;

import imaging.BitmapDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rectangle.RectangleDetector;

import ads.signal.CallbackRouter;

import util.CommonUtils;

public final class DataMatrixReader implements Reader {
    /**
     * Shared zero-length array used as the result points in pure mode, where no corners are
     * located.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * Turns a sampled module grid into a DecoderResult through decodeBits, and is shared by every
     * decode call on this reader.
     */
    public final CallbackRouter decoder = new CallbackRouter(15);

    /**
     * hints may be null; only the presence of the PURE_BARCODE key is checked, never its value.
     */
    @Override
    public final Result decode(BitmapDetector image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: read one pixel from the middle of every module
            BitMatrix blackMatrix = image.getBlackMatrix();
            // A null from either corner lookup ends decoding with NotFoundException.
            int[] leftTopBlack = blackMatrix.getTopLeftOnBit();
            int[] rightBottomBlack = blackMatrix.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.INSTANCE;
            }
            int width = blackMatrix.width;
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            // Walks right from the top-left on pixel while pixels stay on, so the run gives
            // moduleSize; e.g. a corner at x=10 with the first off pixel at x=14 gives 4. Reaching
            // width means the run never ended.
            while (x < width && blackMatrix.get(x, y)) {
                x++;
            }
            if (x == width) {
                throw NotFoundException.INSTANCE;
            }
            int moduleSize = x - leftTopBlack[0];
            if (moduleSize == 0) {
                throw NotFoundException.INSTANCE;
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            // Module counts are the on-bit span divided by the module size, truncated; e.g. a span
            // from x=10 to x=49 is 40 pixels, giving 10 columns at moduleSize 4.
            int matrixWidth = ((rightBottomBlack[0] - leftTopBlack[0]) + 1) / moduleSize;
            int matrixHeight = ((bottom - top) + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.INSTANCE;
            }
            // Sampling starts half a module in, so each read lands near a module's centre: with
            // moduleSize 4 and left edge 10, columns are read at x=12, 16, 20 and so on.
            int nudge = moduleSize / 2;
            int nudgedTop = top + nudge;
            int nudgedLeft = leftTopBlack[0] + nudge;
            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int rowOffset = (row * moduleSize) + nudgedTop;
                for (int column = 0; column < matrixWidth; column++) {
                    if (blackMatrix.get((column * moduleSize) + nudgedLeft, rowOffset)) {
                        bits.set(column, row);
                    }
                }
            }
            decoderResult = this.decoder.decodeBits(bits);
            points = EMPTY_POINTS;
        } else {
            BitMatrix blackMatrix = image.getBlackMatrix();
            BitmapDetector detector = new BitmapDetector(blackMatrix);
            RectangleDetector whiteRectangle = (RectangleDetector) detector.rectangleDetector;
            // The sides below pair corners 0-1, 0-2, 1-3 and 2-3, so corners 0 and 3, and 1 and 2,
            // are treated as diagonal opposites.
            ResultPoint[] rectangleCorners = whiteRectangle.detect();
            ResultPoint rectangleCorner0 = rectangleCorners[0];
            ResultPoint rectangleCorner1 = rectangleCorners[1];
            ResultPoint rectangleCorner2 = rectangleCorners[2];
            ResultPoint rectangleCorner3 = rectangleCorners[3];
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(detector.transitionsBetween(rectangleCorner0, rectangleCorner1));
            arrayList.add(detector.transitionsBetween(rectangleCorner0, rectangleCorner2));
            arrayList.add(detector.transitionsBetween(rectangleCorner1, rectangleCorner3));
            arrayList.add(detector.transitionsBetween(rectangleCorner2, rectangleCorner3));
            // After sorting with ResultPointsAndTransitionsComparator, the first two entries are
            // taken as the symbol's solid edges.
            Collections.sort(arrayList, new ResultPointsAndTransitionsComparator());
            ResultPointsAndTransitions shortestSide = (ResultPointsAndTransitions) arrayList.get(0);
            ResultPointsAndTransitions secondShortestSide = (ResultPointsAndTransitions) arrayList.get(1);
            // Count how often each corner ends one of the two sides with the fewest transitions
            HashMap hashMap = new HashMap();
            BitmapDetector.increment(hashMap, shortestSide.from);
            BitmapDetector.increment(hashMap, shortestSide.to);
            BitmapDetector.increment(hashMap, secondShortestSide.from);
            BitmapDetector.increment(hashMap, secondShortestSide.to);
            ResultPoint firstCandidate = null;
            ResultPoint secondCandidate = null;
            ResultPoint sharedCorner = null;
            // The corner counted twice is where those two sides meet; the two counted once fill
            // firstCandidate and secondCandidate in map iteration order. If the sides share no
            // corner, or share both, a slot stays null and decoding stops.
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                ResultPoint key = (ResultPoint) entry.getKey();
                if (((Integer) entry.getValue()).intValue() == 2) {
                    sharedCorner = key;
                } else if (firstCandidate == null) {
                    firstCandidate = key;
                } else {
                    secondCandidate = key;
                }
            }
            if (firstCandidate == null || sharedCorner == null || secondCandidate == null) {
                throw NotFoundException.INSTANCE;
            }
            ResultPoint[] corners = {firstCandidate, sharedCorner, secondCandidate};
            // orderBestPatterns reorders the three corners in place, and the code then reads them
            // by position as bottomRight, bottomLeft and topLeft.
            ResultPoint.orderBestPatterns(corners);
            ResultPoint bottomRight = corners[0];
            ResultPoint bottomLeft = corners[1];
            ResultPoint topLeft = corners[2];
            // The remaining corner is the one not counted above
            if (hashMap.containsKey(rectangleCorner0)) {
                if (hashMap.containsKey(rectangleCorner1)) {
                    if (hashMap.containsKey(rectangleCorner2)) {
                        rectangleCorner0 = rectangleCorner3;
                    } else {
                        rectangleCorner0 = rectangleCorner2;
                    }
                } else {
                    rectangleCorner0 = rectangleCorner1;
                }
            }
            // Transitions from topLeft and from bottomRight to the fourth corner estimate the
            // module counts along the two dotted edges.
            ResultPointsAndTransitions topTransitions = detector.transitionsBetween(topLeft, rectangleCorner0);
            ResultPointsAndTransitions rightTransitions = detector.transitionsBetween(bottomRight, rectangleCorner0);
            int topCount = topTransitions.transitions;
            // Each count is rounded up to even and then 2 is added; e.g. 9 transitions become 10
            // and then dimensionTop 12.
            if ((topCount & 1) == 1) {
                topCount++;
            }
            int dimensionTop = topCount + 2;
            int rightCount = rightTransitions.transitions;
            if ((rightCount & 1) == 1) {
                rightCount++;
            }
            int dimensionRight = rightCount + 2;
            int gridWidth;
            int gridHeight;
            BitMatrix sourceMatrix;
            // Treated as square when neither dimension reaches 7/4 of the other: 12 and 20 pass
            // (48 < 140, 80 < 84), while 12 and 26 fail (104 is not below 84).
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                // Nearly square symbol
                int min = Math.min(dimensionRight, dimensionTop);
                // Both candidates push the fourth corner one step further out, along the line from
                // topLeft or from bottomRight through it; the step is the o_2.C value of the
                // opposite solid edge divided by the smaller dimension.
                float topStep = ((float) com.facebook.appevents.o_2.C(ResultPoint.distance(bottomLeft, bottomRight))) / ((float) min);
                float topDistance = com.facebook.appevents.o_2.C(ResultPoint.distance(topLeft, rectangleCorner0));
                ResultPoint candidate = new ResultPoint(((rectangleCorner0.x - topLeft.x) / topDistance * topStep) + rectangleCorner0.x, ((rectangleCorner0.y - topLeft.y) / topDistance * topStep) + rectangleCorner0.y);
                float rightStep = ((float) com.facebook.appevents.o_2.C(ResultPoint.distance(bottomLeft, topLeft))) / ((float) min);
                float rightDistance = com.facebook.appevents.o_2.C(ResultPoint.distance(bottomRight, rectangleCorner0));
                ResultPoint otherCandidate = new ResultPoint(((rectangleCorner0.x - bottomRight.x) / rightDistance * rightStep) + rectangleCorner0.x, ((rectangleCorner0.y - bottomRight.y) / rightDistance * rightStep) + rectangleCorner0.y);
                // When both candidates lie inside the image, the one whose transition counts from
                // topLeft and from bottomRight differ less wins, and a tie keeps the first. With
                // neither valid, the corner is left where it was.
                if (detector.isValid(candidate)) {
                    if (detector.isValid(otherCandidate)) {
                        ResultPointsAndTransitions topToCandidate = detector.transitionsBetween(topLeft, candidate);
                        ResultPointsAndTransitions rightToCandidate = detector.transitionsBetween(bottomRight, candidate);
                        int candidateDifference = Math.abs(topToCandidate.transitions - rightToCandidate.transitions);
                        ResultPointsAndTransitions topToOther = detector.transitionsBetween(topLeft, otherCandidate);
                        ResultPointsAndTransitions rightToOther = detector.transitionsBetween(bottomRight, otherCandidate);
                        if (candidateDifference > Math.abs(topToOther.transitions - rightToOther.transitions)) {
                            candidate = otherCandidate;
                        }
                    }
                } else if (detector.isValid(otherCandidate)) {
                    candidate = otherCandidate;
                } else {
                    candidate = null;
                }
                if (candidate != null) {
                    rectangleCorner0 = candidate;
                }
                // The grid side is the larger transition count plus one, bumped to even: 11 gives
                // 12, while 12 gives 13 and then 14.
                gridWidth = Math.max(detector.transitionsBetween(topLeft, rectangleCorner0).transitions, detector.transitionsBetween(bottomRight, rectangleCorner0).transitions) + 1;
                if ((gridWidth & 1) == 1) {
                    gridWidth++;
                }
                sourceMatrix = (BitMatrix) detector.image;
                gridHeight = gridWidth;
            } else {
                // Rectangular symbol
                float topStep = ((float) com.facebook.appevents.o_2.C(ResultPoint.distance(bottomLeft, bottomRight))) / ((float) dimensionTop);
                float topDistance = com.facebook.appevents.o_2.C(ResultPoint.distance(topLeft, rectangleCorner0));
                ResultPoint candidate = new ResultPoint(((rectangleCorner0.x - topLeft.x) / topDistance * topStep) + rectangleCorner0.x, ((rectangleCorner0.y - topLeft.y) / topDistance * topStep) + rectangleCorner0.y);
                float rightStep = ((float) com.facebook.appevents.o_2.C(ResultPoint.distance(bottomLeft, topLeft))) / ((float) dimensionRight);
                float rightDistance = com.facebook.appevents.o_2.C(ResultPoint.distance(bottomRight, rectangleCorner0));
                ResultPoint otherCandidate = new ResultPoint(((rectangleCorner0.x - bottomRight.x) / rightDistance * rightStep) + rectangleCorner0.x, ((rectangleCorner0.y - bottomRight.y) / rightDistance * rightStep) + rectangleCorner0.y);
                // The candidate whose transition counts miss dimensionTop and dimensionRight by
                // the smaller total wins, and a tie keeps the first.
                if (detector.isValid(candidate)) {
                    if (detector.isValid(otherCandidate)) {
                        int candidateTopError = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidate).transitions);
                        int candidateRightError = Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidate).transitions);
                        int otherTopError = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, otherCandidate).transitions);
                        int otherRightError = Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, otherCandidate).transitions);
                        if (candidateTopError + candidateRightError > otherTopError + otherRightError) {
                            candidate = otherCandidate;
                        }
                    }
                } else if (detector.isValid(otherCandidate)) {
                    candidate = otherCandidate;
                } else {
                    candidate = null;
                }
                if (candidate != null) {
                    rectangleCorner0 = candidate;
                }
                // Width and height are taken separately, each transition count rounded up to even;
                // e.g. 17 gives 18 and 18 stays 18.
                ResultPointsAndTransitions topSide = detector.transitionsBetween(topLeft, rectangleCorner0);
                ResultPointsAndTransitions rightSide = detector.transitionsBetween(bottomRight, rectangleCorner0);
                if ((topSide.transitions & 1) == 1) {
                    gridWidth = topSide.transitions + 1;
                } else {
                    gridWidth = topSide.transitions;
                }
                if ((rightSide.transitions & 1) == 1) {
                    gridHeight = rightSide.transitions + 1;
                } else {
                    gridHeight = rightSide.transitions;
                }
                sourceMatrix = (BitMatrix) detector.image;
            }
            // The transform maps module-centre coordinates, running from 0.5 to size minus 0.5,
            // onto the image corners: top-left to topLeft, top-right to the fourth corner,
            // bottom-right to bottomRight and bottom-left to bottomLeft.
            float gridRight = ((float) gridWidth) - 0.5f;
            float gridBottom = ((float) gridHeight) - 0.5f;
            float topRightX = rectangleCorner0.x;
            float topRightY = rectangleCorner0.y;
            BitMatrix sampled = CommonUtils.sampleGrid(sourceMatrix, gridWidth, gridHeight, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, gridRight, 0.5f, gridRight, gridBottom, 0.5f, gridBottom, topLeft.x, topLeft.y, topRightX, topRightY, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y));
            points = new ResultPoint[]{topLeft, bottomLeft, bottomRight, rectangleCorner0};
            decoderResult = this.decoder.decodeBits(sampled);
        }
        // Metadata is attached only for values the decoder set, so absent byte segments or an
        // absent EC level leave no entry.
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Empty because decode writes no fields on this reader, so nothing carries over between calls.
     */
    @Override
    public final void reset() {
    }
}
