package detector;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders lines by their number of transitions, fewest first.
 */
public final class ResultPointsAndTransitionsComparator implements Comparator<ResultPointsAndTransitions>, Serializable {

    @Override
    public int compare(ResultPointsAndTransitions o1, ResultPointsAndTransitions o2) {
        return o1.transitions - o2.transitions;
    }
}
