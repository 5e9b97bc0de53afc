// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: the SDK's logger and its channels.
package measurement;

public class MeasurementLogger {
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel warning = new LogChannel();
    public final LogChannel warningMonitored = new LogChannel();
    public final LogChannel warningUnmonitored = new LogChannel();
    public final LogChannel error = new LogChannel();
    public final LogChannel errorMonitored = new LogChannel();
    public final LogChannel errorUnmonitored = new LogChannel();
}
