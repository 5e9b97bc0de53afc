/*
 * Runs one deferred step of the event screen, chosen by the mode given at construction. Callers
 * either post it to a handler from MediaUtils.createMainHandler() or run it on
 * FrameworkApplication.backgroundExecutor. Some steps chain: mode 4 stores a clone and then posts
 * mode 8, which announces the clone and opens it.
 */
package app.event.handlers;

import android.widget.ImageView;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventSubmitTask;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import ads.AdsHelper;
import app.popup.ExitToast;
import events.PrefixType;
import app.util2.MediaUtils;

public final class EventDeferredAction implements Runnable {
    public final EventActivity activity;
    public final int mode;

    public EventDeferredAction(EventActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Modes 0 to 2 hide the top, bottom and middle banner ads.
            case 0:
                AdsHelper.hideBanner(this.activity.binding.adViewTop);
                return;
            case 1:
                AdsHelper.hideBanner(this.activity.binding.adViewBottom);
                return;
            case 2:
                AdsHelper.hideBanner(this.activity.binding.adViewMiddle);
                return;
            case 3: {
                // Visibility 0 is View.VISIBLE, so this step does nothing while the content layout
                // is hidden or gone; the header image is generated from the EVENT prefix followed
                // by the uid.
                if (this.activity.binding.contentLayout.getVisibility() == 0) {
                    this.activity.hideProgress();
                    ImageView imageView = this.activity.binding.imageView;
                    String uid = this.activity.partyEvent.Uid;
                    MediaUtils.setGeneratedImage(imageView, String.format("%s%s", PrefixType.EVENT.prefix, uid));
                    this.activity.hideLoadingDelayed();
                    this.activity.binding.rootView.requestFocus();
                }
                return;
            }
            case 4: {
                PartyEvent partyEvent = this.activity.partyEvent;
                // The event is turned into its clone before it is saved, and the UI follow-up is
                // posted as mode 8 instead of being run here.
                partyEvent.prepareClone();
                partyEvent.saveToStorage();
                MediaUtils.createMainHandler().post(new EventDeferredAction(this.activity, 8));
                return;
            }
            case 5: {
                this.activity.isBusy = false;
                // Mode 5 also drops readOnly and refreshes state with false before closing; mode 6
                // only clears isBusy and closes.
                this.activity.readOnly = false;
                this.activity.applyEventState(false);
                this.activity.finish();
                return;
            }
            case 6: {
                this.activity.isBusy = false;
                this.activity.finish();
                return;
            }
            case 7: {
                this.activity.binding.scrollView.smoothScrollTo(0, 0);
                return;
            }
            case 8: {
                int flag = EventActivity.DEFAULT_FLAG;
                EventActivity eventActivity = this.activity;
                ExitToast.getInstance(eventActivity).showMessage(eventActivity.getString(R.string.event_cloned));
                eventActivity.hideLoadingDelayed();
                // The new screen opens on the clone's uid from getOrCreateUid() through
                // modifyArgs(uid, false), and this screen is then finished.
                FrameworkApplication.startActivityWithBundle(EventActivity.modifyArgs(eventActivity.partyEvent.getOrCreateUid(), false), EventActivity.class);
                eventActivity.finish();
                return;
            }
            default:
                // Any mode from 9 up posts an EventSubmitTask in mode 1 for the event.
                PartyEvent partyEvent = this.activity.partyEvent;
                MediaUtils.createMainHandler().post(new EventSubmitTask(partyEvent, 1));
                return;
        }
    }
}
