/*
 * Full-screen callback for AppOpenManager's ad: w() sets the shared isShowingAd flag, and u()
 * clears the stored ad and the flag, then requests a replacement.
 */
package ads;

import app.coroutines.q_2;

public final class AppOpenFullScreenCallback extends q_2 {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void u() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // Clearing appOpenAd first matters, since loadAd returns early while isAdAvailable is
        // true.
        manager.loadAd();
    }

    @Override
    public final void v() {

    }

    @Override
    public final void w() {
        AppOpenManager.isShowingAd = true;
    }
}
