package app.heartbeat;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A heartbeat task the executor cannot take is dropped; heartbeats are best effort.
 */
public final class RejectionHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
    }
}
