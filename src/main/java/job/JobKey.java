package job;

import kotlin.coroutines.CoroutineContext;

/**
 * Context key of a coroutine's job (kotlinx.coroutines' Job.Key).
 */
public final class JobKey {
    public static final CoroutineContext.Key INSTANCE = kotlinx.coroutines.Job.Key;

    private JobKey() {}
}
