package storage;

/**
 * One step run against the event store or transport: turns its input (a cursor, a request) into
 * a result.
 */
public interface CacheOperation {
    Object apply(Object input);
}
