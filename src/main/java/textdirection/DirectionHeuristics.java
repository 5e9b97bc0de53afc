package textdirection;

import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * The direction heuristic used when nothing else is set: the locale's (AndroidX
 * TextDirectionHeuristicsCompat.LOCALE).
 */
public final class DirectionHeuristics {
    public static final DirectionHeuristic defaultHeuristic = new DirectionHeuristic() {
        @Override
        public boolean isRtl(CharSequence text, int start, int count) {
            return TextDirectionHeuristicsCompat.LOCALE.isRtl(text, start, count);
        }
    };
}
