/*
 * On completion, writes the uid and link flag into the activity's partyEvent, makes a linked event
 * private and saves it, and passes the currency to AppHelper.putPreference. It then posts an
 * EventUiRefresher with mode 1 through the handler from createMainHandler.
 */
package app.event.handlers;

import com.galvator.mytreat.ui.event.EventActivity;

import app.util.AppHelper;
import app.util2.MediaUtils;

import callbacks.Callback;

public final class EventSaveCallback implements Callback {
    public final EventActivity activity;

    public final boolean refresh;

    public final boolean linked;

    public final String uid;

    public EventSaveCallback(EventActivity activity, String uid, boolean linked, boolean refresh) {
        this.activity = activity;
        this.uid = uid;
        this.linked = linked;
        this.refresh = refresh;
    }

    @Override
    public final void onComplete() {
        activity.partyEvent.Uid = uid;
        activity.partyEvent.Linked = linked;
        // A linked event is never public and is stored right away
        if (activity.partyEvent.Linked) {
            activity.partyEvent.Public = false;
            activity.partyEvent.saveToStorage();
        }
        // The currency step and the refresh run for linked and unlinked events alike.
        AppHelper.putPreference(activity.partyEvent.Currency, "bbgicu");
        MediaUtils
                .createMainHandler()
                .post(new EventUiRefresher(activity, refresh, 1));
    }
}
