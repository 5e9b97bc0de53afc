// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name r9.b_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package r9;

public class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
