package request;

/**
 * Follows a queued request: ready to send, queue idle, or failed with an error text.
 */
public interface RequestListener {
    void onReady();

    void onIdle();

    void onError(String data);
}
