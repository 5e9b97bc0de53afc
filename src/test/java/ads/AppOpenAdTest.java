/*
 * Starts MainActivity after a sign-in and waits for the app's AppOpenManager to request an ad. It
 * then checks that no app-open ad is held or showing, that the activity keeps running as the
 * manager's current activity, and that no banner in its window was filled.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Ads through the stand-ins: after login an app-open ad is asked for; none loads and the app goes on. */
public class AppOpenAdTest extends AppTestBase {

    /**
     * Counts AdViews that have at least one child, searching ViewGroups depth first. An AdView
     * counts as 1 or 0, and its own children are not searched.
     */
    static int filledBanners(View view) {
        if (view instanceof AdView) return ((AdView) view).getChildCount() > 0 ? 1 : 0;
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += filledBanners(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    @Test
    public void afterLoginAnAppOpenAdIsAskedForAndTheAppGoesOn() throws Exception {
        signIn("Ada");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppOpenManager ads = ((FrameworkApplication) main.getApplication()).adsManager;
        // Waits until the manager holds a load callback, then runs the main looper's pending tasks
        // so that any posted load result arrives before the checks.
        waitUntil(() -> ads.loadCallback != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ads.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertFalse(main.isFinishing());
        assertEquals(main, ads.currentActivity);
        assertEquals(0, filledBanners(main.getWindow().getDecorView()));
    }
}
