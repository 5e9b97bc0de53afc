// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated app.coroutines.q_2 in the
// app); the SDK is not rebuilt. u = onAdDismissedFullScreenContent, v = onAdFailedToShowFullScreenContent,
// w = onAdShowedFullScreenContent.
package app.coroutines;

public abstract class q_2 {
    public void u() {
    }

    public void v() {
    }

    public void w() {
    }
}
