// Stand-in for the Google Analytics for Firebase (measurement) SDK's session lifecycle component
// (obfuscated app.data.u3_2 in the app), which is not rebuilt: J is the measurement runtime
// (MeasurementRuntime), r() and v() the SDK's worker-thread and initialized checks, which the
// stand-in does not need.
package app.data;

public class u3_2 {
    public final MeasurementRuntime J;

    public u3_2(MeasurementRuntime runtime) {
        this.J = runtime;
    }

    public void r() {
    }

    public void v() {
    }
}
