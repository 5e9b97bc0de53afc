package detector;

import barcode.ResultPoint;

/**
 * A line between two points and how many black/white transitions it crosses.
 */
public final class ResultPointsAndTransitions {
    public final ResultPoint from;
    public final ResultPoint to;
    public final int transitions;

    public ResultPointsAndTransitions(ResultPoint from, ResultPoint to, int transitions) {
        this.from = from;
        this.to = to;
        this.transitions = transitions;
    }

    @Override
    public String toString() {
        return from + "/" + to + '/' + transitions;
    }
}
