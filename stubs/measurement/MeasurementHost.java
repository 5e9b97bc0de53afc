// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: the host of the measurement service, with the logger it hands out.
package measurement;

public class MeasurementHost extends MeasurementService {
    public EventLogger logger = new EventLogger();
}
