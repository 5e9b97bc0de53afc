// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: forwards the SDK's log calls to the service that owns it.
package measurement;

public class LoggingBridge {
    public final Object owner;

    public LoggingBridge(Object owner) {
        this.owner = owner;
    }
}
