/*
 * Runnable with two modes that share one Bindings object. Mode 0 rebuilds the event list in the
 * second slot from files in the archive/brief folder under the base directory, inserting ad
 * placeholders as it goes. It then posts a mode 1 instance to the handler from
 * MediaUtils.createMainHandler, and mode 1 only calls d() on the HomeEventAdapter in the third
 * slot.
 */
package app.events;

import com.facebook.internal.i0_2;
import com.galvator.mytreat.ui.home.HomeEventObject;

import app.alarm.Bindings;
import analytics.AnalyticsLogger;
import app.util.AppHelper;
import app.util2.MediaUtils;

import java.io.File;
import java.util.ArrayList;

public final class ArchiveLoader implements Runnable {
    public final int mode;
    public final Bindings owner;

    public ArchiveLoader(Bindings bindings, int i) {
        this.mode = i;
        this.owner = bindings;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Bindings bindings = this.owner;
        switch (i) {
            case 0:
                ArrayList<HomeEventObject> events = (ArrayList<HomeEventObject>) bindings.second;
                events.clear();
                try {
                    events.clear();
                    File file = new File(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "archive"), "brief"));
                    // File.list returns null when the folder is missing or unreadable; reading its
                    // length then throws, and the catch below leaves the list empty.
                    String[] list = file.list(new i0_2(13));
                    int length = list.length;
                    int i2 = 0;
                    int count = 0;
                    while (i2 < length) {
                        // Only the text before the first dot is kept, so "trip.json" and
                        // "trip.a.b" both load "trip.myt".
                        String[] split = list[i2].split("\\.");
                        String str = split[0] + ".myt";
                        String sb2 = AnalyticsLogger.readText(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "archive"), "brief"), str), "utf-8").toString();
                        HomeEventObject item = (HomeEventObject) AnalyticsLogger.getSerializer().deserialize(HomeEventObject.class, sb2);
                        events.add(item);
                        count++;
                        // an ad placeholder follows every adInterval entries
                        if (count > 0 && count % AppHelper.getInstance().adInterval == 0) {
                            HomeEventObject summary = new HomeEventObject();
                            summary.IsForAds = true;
                            events.add(summary);
                            count++;
                        }
                        i2++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    events.clear();
                }
                // Posted after the catch, so d() runs whether loading succeeded or failed.
                MediaUtils.createMainHandler().post(new ArchiveLoader(bindings, 1));
                return;
            default:
                ((HomeEventAdapter) bindings.third).d();
                return;
        }
    }
}
