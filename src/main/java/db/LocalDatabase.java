package db;

/**
 * The transaction calls of a local database: check the calling thread, begin, mark successful,
 * end.
 */
public interface LocalDatabase {
    void checkThread();

    void beginTransaction();

    void markSuccessful();

    void endTransaction();
}
