// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

public class MeasurementFrontend {
    public Object runtime;
    public Object eventInterceptor;

    public void applyEnabledState(Boolean enabled, boolean persist) {
    }

    public void applyConsent(ConsentState state) {
    }

    public void resetData(boolean analytics, long timestamp) {
    }

    /** Sets a user property (such as "_sid"); the stand-in records nothing. */
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    /** Logs an event (such as "_s"); the stand-in records nothing. */
    public void logEvent(long timestamp, android.os.Bundle params, String origin, String name) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public static void applyConsentChange(MeasurementFrontend frontend, ConsentState state, int count, long time, boolean resetData, boolean current) {
    }

    public static void notifyConsentChange(MeasurementFrontend frontend, ConsentState state, ConsentState next) {
    }
}
