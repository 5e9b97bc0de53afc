/*
 * Holds ad identifiers that getAppString reads from string resources once, when the class
 * initializes. There are sample and live identifiers for banner, list item, full-screen and reward
 * placements, plus a helper that hides a banner.
 */
package ads;

import static app.util2.MediaUtils.getAppString;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.galvator.mytreat.R;

public abstract class AdsHelper {
    public final static int FLAG;
    public static final String ADS_APP_ID_SAMPLE = getAppString(R.string.ads_app_id_sample);
    public static final String ADS_APP_ID = getAppString(R.string.ads_app_id);
    public static final String ADS_UNIT_SAMPLE = getAppString(R.string.ads_unit_banner_sample);
    public static final String ADS_UNIT_SAMPLE_BANNER = getAppString(R.string.ads_unit_banner);
    public static final String ADS_UNIT_SAMPLE_SAMPLE_BANNER = getAppString(R.string.ads_unit_banner_sample);

    public static final String ADS_UNIT_SAMPLE_SAMPLE_LIST_ITEM = getAppString(R.string.ads_unit_item);
    public static final String ADS_UNIT_SAMPLE_INTERSTITIAL = getAppString(R.string.ads_unit_fullscreen_sample);
    public static final String ADS_UNIT_INTERSTITIAL = getAppString(R.string.ads_unit_fullscreen);
    public static final String ADS_UNIT_SAMPLE_REWARD = getAppString(R.string.ads_unit_reward_sample);

    public static final String ADS_UNIT_REWARD = getAppString(R.string.ads_unit_reward);

    static {
        // FLAG is a blank final, so it must be assigned exactly once, and this static block gives
        // it 0.
        FLAG = 0;
    }

    public static void hideBanner(AdView adView) {
        // A null AdView is ignored; GONE also removes the banner from layout, so it takes no
        // space.
        if (adView != null) adView.setVisibility(View.GONE);
    }

}
