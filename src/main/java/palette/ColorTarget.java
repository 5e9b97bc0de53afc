package palette;

/**
 * Which swatch of a ColorPalette is asked for; DOMINANT is the most frequent colour.
 */
public enum ColorTarget {
    DOMINANT
}
