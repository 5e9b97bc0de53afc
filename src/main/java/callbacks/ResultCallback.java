package callbacks;

/**
 * Receives one result value: a status code (200 done, 503 busy), a picked Uri or a loaded item.
 */
public interface ResultCallback {
    void onResult(Object value);
}
