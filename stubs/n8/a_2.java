// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (obfuscated n8.a_2 in the app);
// the SDK is not rebuilt. D = onAdFailedToLoad(LoadAdError), E = onAdLoaded(AppOpenAd).
package n8;

import l8.j_2;

public abstract class a_2 {
    public void D(j_2 loadAdError) {
    }

    public void E(Object ad) {
    }
}
