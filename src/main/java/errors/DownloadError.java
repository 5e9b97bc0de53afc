/*
 * A checked exception that carries a message and, when given one, the underlying cause.
 */
package errors;

/**
 * Why a download failed.
 */
public class DownloadError extends Exception {

    public DownloadError(String message) {
        super(message);
    }

    /**
     * Keeps the cause so that getCause and stack traces show the original failure.
     */
    public DownloadError(String message, Throwable cause) {
        super(message, cause);
    }
}
