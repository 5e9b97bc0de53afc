/*
 * Orders FinderPattern candidates against a target module size. Mode 0 puts higher counts first
 * and breaks ties by putting the size closer to the target first. Any other mode puts candidates
 * farther from the target first.
 */
package finder;

import java.io.Serializable;
import java.util.Comparator;

public final class CandidateComparator implements Comparator, Serializable {

    public final float target;
    /**
     * Not final, and read on every compare, so changing it changes later comparisons.
     */
    public int mode;

    public CandidateComparator(float target, int mode) {
        // The argument order tells the overloads apart; any mode except 1 becomes 0, so (2.5f, 3)
        // gives mode 0.
        this(mode == 1 ? 1 : 0, target);
    }

    public CandidateComparator(int mode, float target) {
        this.mode = mode;
        this.target = target;
    }

    public final int compareCandidates(FinderPattern a, FinderPattern b) {
        switch (this.mode) {
            case 0: {
                // The arguments are swapped to get descending count. With target 3.0 and two
                // count-2 candidates of size 3.5 and 2.8, the distances 0.5 and 0.2 put the 2.8
                // candidate first.
                int countCompare = Integer.compare(b.count, a.count);
                if (countCompare == 0) {
                    float aSizeDiff = Math.abs(a.estimatedModuleSize - this.target);
                    return Float.compare(aSizeDiff, Math.abs(b.estimatedModuleSize - this.target));
                }
                return countCompare;
            }
            default: {
                // b is compared before a, so a larger distance sorts earlier: sizes 5.0 and 3.2
                // against target 3.0 put 5.0 first.
                return Float.compare(Math.abs(b.estimatedModuleSize - this.target),
                        Math.abs(a.estimatedModuleSize - this.target));
            }
        }
    }

    @Override
    public final int compare(Object left, Object right) {
        // Both branches delegate to compareCandidates, which does the mode switch itself.
        switch (this.mode) {
            case 0: {
                return compareCandidates((FinderPattern) left, (FinderPattern) right);
            }
            default: {
                return compareCandidates((FinderPattern) left, (FinderPattern) right);
            }
        }
    }
}
