// Stand-in for the Google Mobile Ads SDK's signal source (renamed app.wiring.SignalSource in the app),
// which is not rebuilt: an executor, a source kind and the adapters it would ask.
package app.wiring;

public class SignalSource {
    public final Object executor;
    public final int kind;
    public final Object adapters;

    public SignalSource(Object executor, int kind, Object adapters) {
        this.executor = executor;
        this.kind = kind;
        this.adapters = adapters;
    }
}
