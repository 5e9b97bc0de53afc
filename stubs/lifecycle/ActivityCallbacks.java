// Stand-in for the activity callbacks the Facebook SDK's ActivityLifecycleTracker registers
// (merged here as lifecycle.ActivityCallbacks; the SDK is not available). Of the SDK's work only
// the session update is kept: each resumed activity counts as an app event (BackgroundTask kind 0)
// on the tracker's executor. kind 1 is the tracker's set; it is the only one made.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.events2.ActivityLifecycleTracker;
import app.events2.BackgroundTask;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityLifecycleTracker.executor.execute(new BackgroundTask(System.currentTimeMillis(),
                activity.getApplicationContext(), activity.getClass().getSimpleName()));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
