/*
 * Prepares the activity's partyEvent, then hands off to the UI refresher. With hasUid the event
 * takes the given uid and is restored. Otherwise, with isNew, every field is reset to a blank
 * event hosted by its creator. With neither flag the event is left as it is. In all cases it then
 * calls logAndSave, passes the currency to AppHelper.putPreference and posts an EventUiRefresher
 * with mode 0.
 */
package app.event.handlers;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventBill;
import com.galvator.mytreat.ui.event.components.EventReview;
import com.galvator.mytreat.ui.event.components.EventWhen;
import com.galvator.mytreat.ui.event.components.EventWhere;

import app.util.AppHelper;
import app.util2.MediaUtils;

public final class EventInitTask implements Runnable {
    public final boolean hasUid;

    public final boolean isNew;

    public final EventActivity activity;

    public final String uid;

    public EventInitTask(EventActivity activity, String uid, boolean hasUid, boolean isNew) {
        this.activity = activity;
        this.hasUid = hasUid;
        this.uid = uid;
        this.isNew = isNew;
    }

    @Override
    public final void run() {
        // hasUid is tested first, so when both flags are true the event is restored, not reset.
        if (hasUid) {
            activity.partyEvent.Uid = uid;
            activity.partyEvent.restore();
        } else if (isNew) {
            // Start a fresh event hosted by the current user
            activity.partyEvent.reset2();
            activity.partyEvent.Id = 0;
            activity.partyEvent.Favorite = false;
            activity.partyEvent.Likes = 0;
            activity.partyEvent.Uid = "";
            activity.partyEvent.Linked = false;
            activity.partyEvent.Public = false;
            activity.partyEvent.GroupShare = false;
            activity.partyEvent.Why = "";
            activity.partyEvent.Date = "";
            activity.partyEvent.DateLong = 0L;
            activity.partyEvent.DateTo = "";
            activity.partyEvent.DateLongTo = 0L;
            activity.partyEvent.TimeZone = "";
            // The creator fields come from o_2 and the host fields are copied from them, so a new
            // event starts with the host equal to the creator.
            activity.partyEvent.Creator = o_2.v();
            activity.partyEvent.CreatorId = o_2.t();
            activity.partyEvent.CIdNo = o_2.m();
            activity.partyEvent.Host = activity.partyEvent.Creator;
            activity.partyEvent.HostId = activity.partyEvent.CreatorId;
            activity.partyEvent.HIdNo = activity.partyEvent.CIdNo;
            activity.partyEvent.ViewCount = 0L;
            activity.partyEvent.Photos.clear();
            activity.partyEvent.TextWho = "GUESTS";
            activity.partyEvent.TextMenu = "FOOD 'N' DRINKS";
            activity.partyEvent.When = new EventWhen();
            activity.partyEvent.When.Date = System.currentTimeMillis();
            // The end is one hour after the start: 3600000 ms is 60 × 60 × 1000.
            activity.partyEvent.When.DateTo = System.currentTimeMillis() + 3600000L;
            activity.partyEvent.Where = new EventWhere();
            activity.partyEvent.Who.clearItems();
            activity.partyEvent.Foods.clearItems();
            activity.partyEvent.Satisfaction = new EventReview();
            activity.partyEvent.BillPayment = new EventBill();
            // The uid is set last, replacing the empty string written above.
            activity.partyEvent.Uid = uid;
        }
        activity.partyEvent.logAndSave();
        AppHelper.putPreference(activity.partyEvent.Currency, "bbgicu");
        // The refresh is posted through the handler from createMainHandler rather than run here.
        MediaUtils
                .createMainHandler()
                .post(new EventUiRefresher(
                        activity,
                        hasUid,
                        0));
    }
}
