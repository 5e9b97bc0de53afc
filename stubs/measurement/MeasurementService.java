// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: the measurement service with its logger, clock and worker. It is never started here.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class MeasurementService {
    public MeasurementHost host;
    public MeasurementLogger logger = new MeasurementLogger();
    public Object clock = new Object();

    /** The measurement worker: the stand-in runs posted work on the main looper. */
    public Handler scheduler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Fails when a part of the service is used before it was made. */
    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
