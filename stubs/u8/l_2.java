// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name u8.l_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package u8;

public class l_2 {
    public l_2() {
    }
}
