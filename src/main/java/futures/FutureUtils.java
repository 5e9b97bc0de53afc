package futures;

import com.google.android.gms.internal.ads.k21;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import concurrent.AsyncResult;

/**
 * Future helpers of the ad loading code. The ad SDK is a stand-in here: its futures (k21) carry
 * no result, so a chained step never runs and the ad request ends without a fill. Results of the
 * app's own AsyncResult type time out and call back for real.
 */
public final class FutureUtils {

    public static k21 immediate(Object value) {
        return new k21(value);
    }

    /** The step (function, run on executor) of a chain whose input never completes here. */
    public static k21 transform(k21 input, Object function, Executor executor) {
        return new k21(input, function, executor);
    }

    /** Fails the result with a TimeoutException if it is not done within the timeout. */
    public static AsyncResult withTimeout(final AsyncResult result, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                result.setError(new TimeoutException("Timed out"));
            }
        }, timeout, unit);
        return result;
    }

    /** Calls callback (an AsyncResult.Callback) on executor once the result is there. */
    public static void addCallback(AsyncResult result, final Object callback, final Executor executor) {
        if (!(callback instanceof AsyncResult.Callback)) {
            return;
        }
        result.addCallback(new AsyncResult.Callback() {
            @Override
            public void onResult(final Object value, final Throwable error) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ((AsyncResult.Callback) callback).onResult(value, error);
                    }
                });
            }
        });
    }
}
