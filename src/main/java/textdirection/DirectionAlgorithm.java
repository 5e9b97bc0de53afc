package textdirection;

/**
 * Decides a text's direction from its characters: 0 right-to-left, 1 left-to-right, 2 unknown
 * (AndroidX TextDirectionHeuristicsCompat's algorithm).
 */
public interface DirectionAlgorithm {
    int checkRtl(CharSequence text, int length);
}
