package app.coroutines;

/**
 * Limits of the shared dispatchers: the IO dispatcher runs up to 64 tasks at once, or one per
 * processor core when there are more cores.
 */
public final class DispatchersConfig {
    public static final int parallelism = Math.max(64, Runtime.getRuntime().availableProcessors());

    private DispatchersConfig() {}
}
