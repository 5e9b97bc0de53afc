package events;

/**
 * Receives what a scanned code stands for: a user (IdNo and 36-character id), an event uid, a tip
 * id, or nothing valid.
 */
public interface Listener {
    void onUser(int idNo, String userId);

    void onEvent(String uid);

    void onTip(String tipId);

    void onInvalid();
}
