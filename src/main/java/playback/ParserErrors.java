/*
 * Builds ParserException values for malformed media manifests.
 */
package playback;

import com.google.android.exoplayer2.ParserException;

/**
 * Errors of media document parsing.
 */
public final class ParserErrors {
    private ParserErrors() {}

    public static ParserException malformedManifest(String message, Throwable cause) {
        // A null message falls back to a fixed text, and a null cause is simply not attached.
        ParserException exception = new ParserException(message == null ? "Malformed manifest" : message);
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }
}
