package tasks;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.ui.home.HomeEventObject;

import analytics.AnalyticsLogger;

import app.events.AdViewHolder;
import app.events.EventViewHolder;
import app.util.AppHelper;
import app.util2.MediaUtils;

import l8.e_2;
import l8.f_2;

/**
 * Row work of the archived events list, picked by index. 11 loads the ad of an ad row (posted
 * after bind). 12 (background) turns the row event's favourite on or off, writes it to its archived
 * file and shows the new state on the favourite icon.
 */
public final class DeferredTask implements Runnable {
    public final int index;
    public final Object target;

    public DeferredTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 11: {
                AdViewHolder holder = (AdViewHolder) target;
                if (holder.adView != null) {
                    holder.adView.a(new f_2(new e_2()));
                }
                return;
            }
            case 12: {
                EventViewHolder holder = (EventViewHolder) target;
                HomeEventObject event = holder.event;
                event.Favorite = !event.Favorite;
                String path = AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(
                        AppHelper.getBaseDir(), "archive"), "brief"), event.Uid + ".myt");
                AnalyticsLogger.writeFile(path, event.save(), false);
                boolean favorite = event.Favorite;
                MediaUtils.createMainHandler().post(() -> c1_2.E(holder.favIcon, favorite));
                return;
            }
            default:
                return;
        }
    }
}
