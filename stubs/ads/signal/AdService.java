// Stand-in for the Google Mobile Ads SDK's ad request service (renamed ads.signal.AdService in the
// app), which is not rebuilt. Every request gets no fill: its response holds no ad.
package ads.signal;

public class AdService {
    /** The answer to one request: get() gives the ad, null for no fill. */
    public static class AdResponse {
        public Object get() {
            return null;
        }
    }

    /** One request, with the response it got. */
    public static class AdRequestTask {
        public final AdResponse response = new AdResponse();
    }

    public Object adConfig;

    public AdRequestTask requestAd(Object config, Object extras, String format, Object listener, Object options) {
        return new AdRequestTask();
    }
}
