package storage;

/**
 * Where the event transport keeps events until they are uploaded (its event store).
 */
public interface DatabaseSession {
}
