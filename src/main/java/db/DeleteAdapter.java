package db;

/**
 * Deletes an entity's row; returns the number of rows deleted.
 */
public interface DeleteAdapter {
    int delete(Object entity);
}
