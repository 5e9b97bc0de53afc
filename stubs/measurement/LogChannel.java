// Stand-in for a class of Google Analytics for Firebase (measurement) SDK internals, which is not
// rebuilt: one level of the SDK's log (debug, info, warning, error ...). Nothing is measured, and
// the messages go nowhere.
package measurement;

public class LogChannel {
    public void log(Object... args) {
    }

    public void logWithArg(Object... args) {
    }

    public void logWithTwoArgs(Object... args) {
    }

    public void logWithThreeArgs(Object... args) {
    }
}
