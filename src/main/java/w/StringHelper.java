package w;

/**
 * String joining as compiled string concatenation leaves it: appends the parts and returns the text.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
