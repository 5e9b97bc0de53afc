package textdirection;

/**
 * Tells whether a text reads right-to-left, falling back to a default when its characters do not
 * decide.
 */
public interface DirectionHeuristic {
    boolean isRtl(CharSequence text, int start, int count);
}
