// Stand-in for the Google Mobile Ads SDK's signal-collection webview (obfuscated b9.i_2 in the app),
// which is not rebuilt: no webview is ever made, as no ads are served.
package b9;

public class i_2 {
}
