package tasks;

import android.os.Handler;
import android.os.Looper;

import executors.CallbackExecutor;

/**
 * Executors for task listeners: IMMEDIATE runs on the completing thread, MAIN on the main
 * thread.
 */
public final class TaskRunners {
    public static final CallbackExecutor IMMEDIATE = Runnable::run;
    public static final CallbackExecutor MAIN = new CallbackExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskRunners() {}
}
