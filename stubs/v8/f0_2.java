// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name v8.f0_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package v8;

public class f0_2 {
    public f0_2() {
    }
}
