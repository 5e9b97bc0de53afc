// Stand-in for the Google Mobile Ads SDK's error-reason mapping, which is not rebuilt: the
// reason's position (1-based) among its kind, 0 when unknown.
package codes;

public final class ErrorCodes {
    private ErrorCodes() {}

    public static int ordinalOf(Object reason) {
        return reason instanceof Enum ? ((Enum<?>) reason).ordinal() + 1 : 0;
    }
}
