package request;

/**
 * Tracks one request in flight: which address it went to, when it started and when it finished.
 */
public final class PendingRequest {
    public final String url;
    public final long startNanos = System.nanoTime();
    public long finishNanos;

    public PendingRequest(String url) {
        this.url = url;
    }

    public final void finish() {
        finishNanos = System.nanoTime();
    }
}
