// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import android.content.Context;

public class MeasurementRuntime {
    public Context context;
    public EventLog log = new EventLog();
    public MeasurementConfig config = new MeasurementConfig();
    public MeasurementFrontend frontend;

    public static void verifyInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyActive(Object component) {
        verifyInitialized(component);
    }
}
