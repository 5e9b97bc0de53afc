/*
 * Runnable with two steps chosen by kind. Kind 0 prepares and starts analytics and then posts kind
 * 1 to the main thread. Any other kind copies two values from o_2 into the activity's session info
 * and refreshes it, so starting with kind 0 runs both steps in order.
 */
package app.main.handlers;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.MainActivity;

import loading.LoadingState;

import analytics.AnalyticsLogger;

import app.util2.MediaUtils;

public final class MainTask implements Runnable
{
    public final int kind;
    public final MainActivity activity;

    public MainTask(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final MainActivity activity = this.activity;
        switch (kind) {
            default: {
                // Context and user id are set before refresh() so that the refresh sees the
                // current values.
                final LoadingState sessionInfo = activity.sessionInfo;
                sessionInfo.context = o_2.m();
                sessionInfo.userId = o_2.t();
                sessionInfo.refresh();
                return;
            }
            case 0: {
                AnalyticsLogger.prepare();
                AnalyticsLogger.start();
                // Continue with kind 1 on the main thread
                MediaUtils.createMainHandler().post(new MainTask(activity, 1));
                return;
            }
        }
    }
}
