package updates;

/**
 * Told that what it shows should be updated.
 */
public interface UpdateListener {
    void onUpdate();
}
