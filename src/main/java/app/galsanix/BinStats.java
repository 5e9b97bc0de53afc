/*
 * Abstract base holding fixed-size arrays for four counts and eight buckets. Its static helpers
 * nudge one count according to a parallel score array and test whether a four-count split is
 * acceptable.
 */
package app.galsanix;

import common.StatsBase;

public abstract class BinStats extends StatsBase {
    public final int[] counts = new int[4];
    public final int[] buckets = new int[8];
    public final float[] weights = new float[4];
    public final float[] scores = new float[4];
    /**
     * Both half arrays take their size from buckets, so each has 4 entries.
     */
    public final int[] halfCounts = new int[buckets.length / 2];
    public final int[] halfTotals = new int[buckets.length / 2];

    /**
     * Lowers the count at the first index holding the smallest score, since the strict comparison
     * keeps the lowest index on ties. Scores must be at least as long as counts. For example,
     * scores {0.5, 0.2, 0.2, 0.9} lower counts[1].
     */
    public static void decrementSmallest(int[] counts, float[] scores) {
        int idx = 0;
        float smallest = scores[0];
        for (int i = 1; i < counts.length; i++) {
            if (scores[i] < smallest) {
                smallest = scores[i];
                idx = i;
            }
        }
        counts[idx]--;
    }

    /**
     * Raises the count at the first index holding the largest score; for example, scores {0.1,
     * 0.9, 0.9, 0.3} raise counts[1].
     */
    public static void incrementLargest(int[] counts, float[] scores) {
        int idx = 0;
        float largest = scores[0];

        for (int i = 1; i < counts.length; i++) {
            if (scores[i] > largest) {
                largest = scores[i];
                idx = i;
            }
        }

        counts[idx]++;
    }

    /**
     * Needs at least four counts. Example: {10, 9, 2, 2} gives a share of 19/23 ≈ 0.826, which is
     * in range, and max 10 < min 2 × 10 = 20, so the result is true. All zeros give NaN, which
     * passes the range test, but 0 < 0 then fails, so the result is false.
     */
    public static boolean isBalanced(int[] counts) {
        int left = counts[0] + counts[1];
        float percent = (float) left / (left + counts[2] + counts[3]);
        // The share of the first two counts in the total must lie within the accepted range.
        if (percent < 0.7916667f || percent > 0.89285713f) return false;

        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;

        for (int count : counts) {
            if (count > max) max = count;
            if (count < min) min = count;
        }

        return max < min * 10;
    }
}
