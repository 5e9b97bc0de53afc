package events;

/**
 * How urgently a logged event should be sent.
 */
public enum LogPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
