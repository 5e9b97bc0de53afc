// Stand-in for a class of the Google Mobile Ads SDK internals (merged into the app under renamed
// names), which is not rebuilt: it has only the members the app's code refers to, and they do
// nothing and give nothing back (no ads, no measurement).
package ads2;

public class RemoteAdCreator {
    public RemoteAdCreator(Object... args) {
    }
    public static <T> T createBannerAdManager(Object... args) {
        return null;
    }

    public static <T> T createAppOpenAdManager(Object... args) {
        return null;
    }

    public static <T> T createSearchAdManager(Object... args) {
        return null;
    }

    public static <T> T createInterstitialAdManager(Object... args) {
        return null;
    }

    public static <T> T createRewardedAd(Object... args) {
        return null;
    }

}
