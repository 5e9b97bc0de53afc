package util;

/**
 * Small arithmetic and text helpers of the drawing code: linear interpolation, and appending the
 * last parts of a toString text.
 */
public final class Outlines {

    /** (to - from) * fraction + start: with start = from, the value fraction of the way to to. */
    public static float interpolate(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
