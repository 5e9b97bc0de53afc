package handlers;

/**
 * Receives the outcome of a response that was read to its end.
 */
public interface ResponseHandler {
}
