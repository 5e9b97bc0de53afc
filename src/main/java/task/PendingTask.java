package task;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A request whose result arrives later and can be listened to.
 */
public interface PendingTask<V> extends ListenableFuture<V> {
}
