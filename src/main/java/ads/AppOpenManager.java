/*
 * Keeps at most one app-open ad for the application and tracks the activity to show it on. The
 * constructor registers for activity callbacks and the process lifecycle. The start and resume
 * callbacks keep currentActivity up to date, loadAd requests an ad through an AppOpenLoadCallback,
 * and isAdAvailable gates reloads with a four-hour freshness window. The static isShowingAd flag
 * is shared with both callback classes, which also write appOpenAd, loadTime and loadCompleted
 * directly.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.rc_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import java.util.Date;

import l8.e_2;
import l8.f_2;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance and both callbacks see the same value; it is true while the
     * full-screen ad is on screen.
     */
    public static boolean isShowingAd = false;
    public final FrameworkApplication application;
    public AppOpenLoadCallback loadCallback;
    public rc_2 appOpenAd = null;
    public Activity currentActivity;
    public long loadTime = 0;
    /**
     * Set after the first successful load is handled; nothing shown here resets it.
     */
    public boolean loadCompleted = false;

    public AppOpenManager(FrameworkApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    public final void loadAd() {
        // Do not load an ad while a fresh one is still available.
        if (isAdAvailable()) {
            return;
        }

        // A new callback per request; its E method writes the ad and its load time back onto this
        // manager.
        loadCallback =
                new AppOpenLoadCallback(this);
        e_2 request = new e_2();
        f_2 aperRequest = new f_2(request);
        // The unit id comes from the app's resources; the result arrives later on loadCallback,
        // not as a return value.
        rc_2.a(application, application.getString(R.string.ads_unit_open), aperRequest, loadCallback);
    }

    public final boolean isAdAvailable() {
        // 1000 * 3600 * 4 is 14,400,000 ms, four hours; an ad loaded at time T counts until T +
        // 14,399,999, and a null ad never counts.
        return appOpenAd != null && (new Date().getTime() - loadTime < (1000 * 3600 * 4));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not only the current one, so it stays null
        // until the next start or resume.
        currentActivity = null;
    }
}
