// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name i4.p_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package i4;

public class p_2 {
    public p_2(int kind, int variant) {
    }
}
