package scanning;

/**
 * A decoded code's text, handed to the scanner screen to return to its caller.
 */
public final class ScanResult {
    public final String code;

    public ScanResult(String code) {
        this.code = code;
    }
}
