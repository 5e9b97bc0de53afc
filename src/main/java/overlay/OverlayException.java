package overlay;

/**
 * An ad web view could not be lifted into an overlay.
 */
public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
