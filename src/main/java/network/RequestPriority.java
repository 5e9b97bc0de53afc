package network;

/**
 * How soon a request should go out. IMMEDIATE requests run on their own thread at once; the others
 * wait their turn on the shared background pool, MEDIUM before LOW.
 */
public enum RequestPriority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
