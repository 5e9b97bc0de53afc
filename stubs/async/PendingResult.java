// Stand-in for the Google Mobile Ads SDK's pending-result future, which is not rebuilt: a future
// listeners can be added to.
package async;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult<V> extends ListenableFuture<V> {
}
