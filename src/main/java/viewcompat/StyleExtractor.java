package viewcompat;

/**
 * Reads the weight and italic flag of a font entry, to pick the closest match for a style
 * (AndroidX's TypefaceCompatBaseImpl.StyleExtractor, which is not public).
 */
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
