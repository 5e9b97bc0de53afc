/*
 * Receives the result of an app-open ad request made by AppOpenManager.loadAd. Failures in D are
 * dropped. E stores the ad and its load time on the manager and, on the first success only, either
 * shows it or requests another.
 */
package ads;

import com.google.android.gms.internal.ads.rc_2;

import java.util.Date;

import l8.j_2;

public final class AppOpenLoadCallback extends n8.a_2 {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void D(j_2 loadAdError) {
        // Load failures are ignored.
    }

    @Override
    public final void E(Object ad) {
        manager.appOpenAd = (rc_2) ad;
        manager.loadTime = (new Date()).getTime();
        // loadCompleted makes the show-or-reload step run once per manager; later successful loads
        // only store the ad and its time.
        if (!manager.loadCompleted) {
            if (!AppOpenManager.isShowingAd && manager.isAdAvailable()) {
                AppOpenFullScreenCallback fullScreenContentCallback =
                        new AppOpenFullScreenCallback(manager);
                // The full-screen callback is attached before showing, so the manager's flag and
                // reload run when that callback fires.
                manager.appOpenAd.b.J = fullScreenContentCallback;
                manager.appOpenAd.b(manager.currentActivity);
            } else {
                // Reached when an ad is already showing or none counts as available; loadAd itself
                // returns early while one is available.
                manager.loadAd();
            }
            manager.loadCompleted = true;
        }
    }
}
