// Stand-in for the Google Mobile Ads SDK's local ad manager factory (renamed ads2.AdManagerFactory in
// the app), which is not rebuilt. Every format gets the do-nothing StubAdLoader, whose loads fail:
// there is no ad to show.
package ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.cn;

public class AdManagerFactory {
    /** format: 1 banner, 2 interstitial, 3 search, 4 app open. */
    public Object createAdManager(Context context, AdConfiguration adRequest, String adUnitId, cn adapterCreator, int format) {
        return new StubAdLoader();
    }
}
