// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import android.content.Context;

public class MeasurementRuntime {
    public Context context;
    public EventLog log = new EventLog();
    public MeasurementConfig config = new MeasurementConfig();
    public MeasurementFrontend frontend;
    public PreferenceStore prefs = new PreferenceStore();
    /** The SDK's clock; the stand-in's callers read the system clock. */
    public final Object clock = new Object();

    /** Whether measurement is enabled: the stand-in measures nothing. */
    public boolean isEnabled() {
        return false;
    }

    /** What the SDK does when a session starts while the consent flag is on; nothing here. */
    public void onSessionStart() {
    }

    public static void verifyInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyActive(Object component) {
        verifyInitialized(component);
    }
}
