// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: the logger as the measurement host hands it out; errorLog is its error channel.
package measurement;

public class EventLogger extends MeasurementLogger {
    public final LogChannel errorLog = error;
}
