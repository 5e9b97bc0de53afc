// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated l8.e_2 in the app); the SDK is not
// rebuilt. Builds an empty request; there are no keywords or extras to set.
package l8;

public class e_2 {
    public e_2() {
    }
}
