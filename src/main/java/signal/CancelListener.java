package signal;

/**
 * Told when an operation it watches is cancelled.
 */
public interface CancelListener {
    void onCancel();
}
