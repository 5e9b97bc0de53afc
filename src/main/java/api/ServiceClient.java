package api;

/**
 * A client of a bound Play services API (its connection is managed by the caller).
 */
public interface ServiceClient {
}
