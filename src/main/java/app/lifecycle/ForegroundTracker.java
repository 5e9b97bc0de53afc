/*
 * Tracks pause and resume events of the activities whose lifecycle callbacks reach it. Each pause
 * posts a mode 4 ModeRunnable 500 ms later, and a resume before then cancels it, so a quick switch
 * between activities never lets it run. The registered listeners are walked only on the first
 * resume after construction.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import bundles.BundleFactory;
import app.tasks.ModeRunnable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static ForegroundTracker instance;
    /**
     * Copy-on-write, so iteration works on a snapshot and listeners may be added while it runs.
     */
    public final CopyOnWriteArrayList listeners;
    public boolean hasResumed;
    public ModeRunnable pendingCheck;
    public boolean paused;
    /**
     * Bound to the constructing thread's Looper, so the tracker must be built on a thread that has
     * one.
     */
    public final Handler handler;

    public ForegroundTracker() {
        hasResumed = false;
        paused = true;
        handler = new Handler();
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        paused = true;

        if (pendingCheck != null) {
            // removeCallbacks on a runnable that already ran does nothing, so a stale pendingCheck
            // does no harm.
            handler.removeCallbacks(pendingCheck);
        }

        ModeRunnable checkState = new ModeRunnable(4, this);
        pendingCheck = checkState;
        handler.postDelayed(checkState, 500);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        paused = false;

        // True only on the first resume, since nothing in this class sets hasResumed back to
        // false.
        boolean wasFirstLaunch = !hasResumed;

        hasResumed = true;

        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // First resume: walk the registered listeners.
        if (wasFirstLaunch) {
            List<?> l = listeners;
            for (Object o : l) {
                BundleFactory.checkType(o);
                try {
                    throw null;
                } catch (Exception e) {

                }
            }
            return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
