package app.heartbeat;

import tasks.TaskHandle;

/**
 * Gives the stored heartbeats as one encoded header value, and records the current one.
 */
public interface HeartbeatCollector {
    TaskHandle collectAsync();

    void flush();
}
