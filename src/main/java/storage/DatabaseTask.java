package storage;

/**
 * Where the event transport keeps its own health metrics (dropped events and so on).
 */
public interface DatabaseTask {
}
