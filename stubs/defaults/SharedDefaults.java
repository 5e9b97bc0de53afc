// Stand-in for an SDK singleton (renamed defaults.SharedDefaults in the app) that CallbackRouter
// kind 16 holds as its target; the SDK is not rebuilt and nothing reads it.
package defaults;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    private SharedDefaults() {
    }
}
