package exec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors; background runs work off the main thread, one task at a time.
 */
public final class AppExecutors {
    private static AppExecutors instance;

    public final Pools executors = new Pools();

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public static final class Pools {
        public final Executor background = Executors.newSingleThreadExecutor();
    }
}
