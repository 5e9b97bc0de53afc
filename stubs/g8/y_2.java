// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name g8.y_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package g8;

public class y_2 {
    public y_2() {
    }
}
