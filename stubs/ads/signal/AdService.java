// Stand-in for a class of the Google Mobile Ads SDK internals (merged into the app under renamed names), which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package ads.signal;

public class AdService {
    public AdService(Object... args) {
    }
    public static Object adConfig;

    public static <T> T requestAd(Object... args) {
        return null;
    }

}
