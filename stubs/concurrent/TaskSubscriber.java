// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package concurrent;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class TaskSubscriber {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
}
