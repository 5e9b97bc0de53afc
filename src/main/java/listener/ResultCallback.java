package listener;

/**
 * Told how a request for the session token ended: onComplete once the token is stored,
 * onFailure with the reason ("404" when no token came).
 */
public interface ResultCallback {
    void onComplete();

    void onFailure(String message);
}
