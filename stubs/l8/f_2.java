// Stand-in for Google Mobile Ads' AdRequest (obfuscated l8.f_2 in the app); the SDK is not rebuilt.
// Built from its builder, as in AdRequest(builder). No ad is ever served for it.
package l8;

public class f_2 {
    public f_2(e_2 builder) {
    }
}
