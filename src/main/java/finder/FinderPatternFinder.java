/*
 * Checks a candidate pattern centre, found as a horizontal light-dark-light run, by scanning the
 * same column vertically. It counts the runs above, through and below the centre and requires them
 * to match the horizontal run in size. Each confirmed centre is kept in possibleCenters. When a
 * later confirmation lands near a stored one, findPatternCenter returns their average; otherwise
 * it returns null.
 */
package finder;

import java.util.ArrayList;

import barcode.BitGrid;

public final class FinderPatternFinder {
    /**
     * Scratch counts for the vertical scan, reset and overwritten on every findPatternCenter call,
     * so one instance must not scan from two threads at once.
     */
    public final int[] stateCount;
    public final BitGrid image;
    public final int width;
    public final int height;
    /**
     * Expected module size in pixels; every vertical run is checked against it.
     */
    public final float moduleSize;
    public final ArrayList possibleCenters;
    public final int top;
    public final int left;

    public FinderPatternFinder(
            BitGrid image, int left, int top, int width, int height, float moduleSize) {
        this.image = image;
        this.possibleCenters = new ArrayList<>(5);
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
    }

    /**
     * Every one of the three runs must differ from the module size by strictly less than half of
     * it. With module size 4, the limit is 2: runs 3, 4 and 5 pass, and a run of 6 fails.
     */
    public final boolean isModuleSizeConsistent(int[] stateCount) {
        float moduleSize = this.moduleSize;
        float maxVariance = moduleSize / 2.0f;
        boolean moduleSizeCheckPassed = true;
        for (int i = 0; i < 3; i++) {
            if (!(Math.abs(moduleSize - stateCount[i]) < maxVariance)) {
                moduleSizeCheckPassed = false;
            }
        }
        return moduleSizeCheckPassed;
    }

    /**
     * Takes the row first, then the column; centerX is the end of the horizontal run, not its
     * middle.
     */
    public final AlignmentPattern findPatternCenter(int centerY, int centerX, int[] stateCount) {
        int stateSum = stateCount[0] + stateCount[1] + stateCount[2];
        // centre of the horizontal run that ends at centerX
        float estimatedCenterX = centerX - stateCount[2] - stateCount[1] / 2.0f;
        int column = (int) estimatedCenterX;
        // A vertical run longer than twice the horizontal dark run rejects the candidate: a count
        // can reach this limit plus one before the loop stops, and the check after the loop then
        // fails.
        int maxCurrentState = stateCount[1] * 2;
        BitGrid image = this.image;
        int maxRow = image.height;
        int[] counts = this.stateCount;
        // The shared array still holds the previous call's counts, so it is cleared before
        // counting.
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        int row;
        // walk up through the dark centre, then the light ring above it
        for (row = centerY; row >= 0 && image.get(column, row); row--) {
            int count = counts[1];
            if (count > maxCurrentState) {
                break;
            }
            count++;
            counts[1] = count;
        }
        float estimatedCenterY;
        // If the dark run reached the top edge, there is no light ring above it and the candidate
        // is rejected.
        if (row >= 0 && counts[1] <= maxCurrentState) {
            for (; row >= 0 && !image.get(column, row); row--) {
                int count = counts[0];
                if (count > maxCurrentState) {
                    break;
                }
                count++;
                counts[0] = count;
            }
            // The upper light run may end at the top edge and still be accepted; only its length
            // is checked.
            if (counts[0] <= maxCurrentState) {
                // walk down through the dark centre, then the light ring below it
                int downRow;
                // Starts one row below centerY, because the centre row is already counted in
                // counts[1].
                for (downRow = centerY + 1; downRow < maxRow && image.get(column, downRow); downRow++) {
                    int count = counts[1];
                    if (count > maxCurrentState) {
                        break;
                    }
                    count++;
                    counts[1] = count;
                }
                // A dark run reaching the bottom edge leaves no light ring below and rejects the
                // candidate.
                if (downRow != maxRow && counts[1] <= maxCurrentState) {
                    for (; downRow < maxRow && !image.get(column, downRow); downRow++) {
                        int count = counts[2];
                        if (count > maxCurrentState) {
                            break;
                        }
                        count++;
                        counts[2] = count;
                    }
                    int lowerCount = counts[2];
                    // The vertical total must be within 40% of the horizontal total: for a
                    // horizontal total of 12, vertical totals from 8 to 16 pass (|16-12|*5 = 20 <
                    // 24), and 17 fails (25 is not < 24).
                    if (lowerCount <= maxCurrentState
                            && Math.abs(counts[0] + counts[1] + lowerCount - stateSum) * 5 < stateSum * 2
                            && isModuleSizeConsistent(counts)) {
                        // downRow is the first row after the lower light run. With downRow 50 and
                        // both lower counts 4, the centre is 50 - 4 - 2 = 44.
                        estimatedCenterY = downRow - counts[2] - counts[1] / 2.0f;
                    } else {
                        estimatedCenterY = Float.NaN;
                    }
                } else {
                    estimatedCenterY = Float.NaN;
                }
            } else {
                estimatedCenterY = Float.NaN;
            }
        } else {
            estimatedCenterY = Float.NaN;
        }
        if (!Float.isNaN(estimatedCenterY)) {
            // The size comes from the horizontal runs alone: [4, 4, 4] gives 4.0.
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            ArrayList centers = possibleCenters;
            for (AlignmentPattern center : (ArrayList<AlignmentPattern>) centers) {
                float distanceY = Math.abs(estimatedCenterY - center.y);
                float centerModuleSize = center.estimatedModuleSize;
                float x = center.x;
                boolean sameCenter;
                // A stored centre matches when it lies within one module size on both axes and the
                // sizes differ by at most 1 or by at most the stored size.
                if (distanceY <= estimatedModuleSize && Math.abs(estimatedCenterX - x) <= estimatedModuleSize) {
                    float sizeDiff = Math.abs(estimatedModuleSize - centerModuleSize);
                    sameCenter = sizeDiff <= 1.0f || sizeDiff <= centerModuleSize;
                } else {
                    sameCenter = false;
                }
                if (sameCenter) {
                    // merge with the earlier sighting of this centre
                    float combinedY = (center.y + estimatedCenterY) / 2.0f;
                    // The first match wins, and its averaged pattern is returned without being
                    // added to the list.
                    return new AlignmentPattern((x + estimatedCenterX) / 2.0f, combinedY,
                            (centerModuleSize + estimatedModuleSize) / 2.0f);
                }
            }
            // A first sighting is stored and null is returned, the same result as a rejected
            // candidate.
            centers.add(new AlignmentPattern(estimatedCenterX, estimatedCenterY, estimatedModuleSize));
        }
        return null;
    }
}
