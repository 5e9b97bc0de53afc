package app.heartbeat;

/**
 * Says whether a heartbeat is due now: 1 none, 3 the global one.
 */
public interface HeartbeatStatus {
    int sendIfDue();
}
