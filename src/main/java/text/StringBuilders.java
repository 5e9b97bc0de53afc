package text;

/**
 * Appends the last two parts to a builder and returns the text.
 */
public final class StringBuilders {

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
