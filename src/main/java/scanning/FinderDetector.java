package scanning;

import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.ArrayList;
import java.util.List;

import common.BitMatrix;

import finder.FinderPattern;

/**
 * Collects the finder pattern centres of a QR code while the reader scans rows (ZXing's
 * FinderPatternFinder): handleCandidate checks a possible centre and keeps the confirmed ones in
 * centers.
 */
public final class FinderDetector extends FinderPatternFinder {
    public final Object matrix;
    public final Object centers = new ArrayList<FinderPattern>();
    public boolean skipped;

    public FinderDetector(BitMatrix bits) {
        super(bits.toMatrix());
        this.matrix = bits;
    }

    /** Whether the five run lengths look like a finder pattern (1:1:3:1:1). */
    public static boolean checkRatio(int[] stateCount) {
        return foundPatternCross(stateCount);
    }

    public boolean handleCandidate(int i, int j, int[] stateCount) {
        boolean found = handlePossibleCenter(stateCount, i, j);
        List<FinderPattern> list = (List<FinderPattern>) centers;
        list.clear();
        for (com.google.zxing.qrcode.detector.FinderPattern pattern : getPossibleCenters()) {
            list.add(new FinderPattern(pattern.getX(), pattern.getY(), pattern.getEstimatedModuleSize(), pattern.getCount()));
        }
        return found;
    }

    /** True once three centres were seen at least twice each with similar module sizes. */
    public boolean isDone() {
        List<FinderPattern> list = (List<FinderPattern>) centers;
        int confirmedCount = 0;
        float totalModuleSize = 0.0f;
        for (FinderPattern pattern : list) {
            if (pattern.count >= 2) {
                confirmedCount++;
                totalModuleSize += pattern.estimatedModuleSize;
            }
        }
        if (confirmedCount < 3) {
            return false;
        }
        float average = totalModuleSize / list.size();
        float totalDeviation = 0.0f;
        for (FinderPattern pattern : list) {
            totalDeviation += Math.abs(pattern.estimatedModuleSize - average);
        }
        return totalDeviation <= 0.05f * totalModuleSize;
    }
}
