/*
 * Two-step startup task for TipCalculatorNewActivity. Action 0 prepares the analytics user and
 * session, then posts a new runner with action 1 to the handler returned by
 * MediaUtils.createMainHandler(). Every other action, including that 1, copies o_2.m() and o_2.t()
 * into the activity's sessionInfo. Both values are assigned before refresh() is called.
 */
package actions;

import analytics.AnalyticsLogger;
import com.facebook.appevents.o_2;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import loading.LoadingState;
import app.util2.MediaUtils;

public final class VelriDorActionRunner implements Runnable {
    public final int action;
    public final TipCalculatorNewActivity activity;

    public VelriDorActionRunner(TipCalculatorNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        TipCalculatorNewActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = TipCalculatorNewActivity.DEFAULT_FLAG;
                activity.getClass();
                AnalyticsLogger.prepareUser();
                AnalyticsLogger.prepareSession();
                MediaUtils.createMainHandler().post(new VelriDorActionRunner(activity, 1));
                break;
            } default: {
                LoadingState info = activity.sessionInfo;
                info.context = o_2.m();
                info.userId = o_2.t();
                info.refresh();
                break;
            }
        }
    }
}
