// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name x6.c0_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package x6;

public class c0_2 {
    public c0_2() {
    }

    public c0_2(int kind) {
    }
}
