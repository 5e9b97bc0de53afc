package transport;

/**
 * Sends logged events to their backend.
 */
public interface EventSender {
}
