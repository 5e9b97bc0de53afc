package errors;

/**
 * Rethrows a failure carried as a value: a failed Result's exception, or a Throwable itself.
 * Anything else returns normally.
 */
public final class Failures {
    private Failures() {}

    public static void raise(Object value) {
        if (value instanceof kotlin.Result.Failure) {
            throw Failures.<RuntimeException>sneaky(((kotlin.Result.Failure) value).exception);
        }
        if (value instanceof Throwable) {
            throw Failures.<RuntimeException>sneaky((Throwable) value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
