// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name v8.p0_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package v8;

public class p0_2 extends x6.c0_2 {
    public p0_2() {
    }
}
