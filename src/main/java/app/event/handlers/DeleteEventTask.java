/*
 * Deletes the event shown in an EventActivity in two steps chosen by mode. Step 0 asks the server
 * to delete a public event and notifies its home event object of the change. It then posts step 1
 * through a handler from MediaUtils.createMainHandler(). Step 1 removes the local copy, updates
 * the screen, shows the deleted toast and closes the activity.
 */
package app.event.handlers;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import app.callbacks.ChatResponseHandler;
import app.popup.ExitToast;
import sync.SyncRequests;
import app.util2.MediaUtils;

public final class DeleteEventTask implements Runnable {
    public final DeleteEventListener listener;
    public final int mode;

    public DeleteEventTask(DeleteEventListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DeleteEventListener eventListener = this.listener;
        switch (mode) {
            case 0: {
                EventActivity eventActivity = eventListener.activity;
                EventCoreInfo coreInfo = eventActivity.partyEvent;
                // Only public events are deleted on the server, and the reply goes to a
                // ChatResponseHandler; step 1 is posted right after the request call without
                // waiting for that reply.
                if (coreInfo.Public) {
                    SyncRequests.deleteEvent(coreInfo.Uid, new ChatResponseHandler(6, eventListener));
                }
                PartyEvent partyEvent = eventActivity.partyEvent;
                if (!partyEvent.Uid.isEmpty() && !partyEvent.Uid.isEmpty()) {
                    partyEvent.toHomeEventObject().notifyChanged();
                }
                MediaUtils.createMainHandler().post(new DeleteEventTask(eventListener, 1));
                return;
            }
            // Any mode other than 0 runs this local step.
            default: {
                EventActivity eventActivity = eventListener.activity;
                eventActivity.partyEvent.deleteLocal();
                eventActivity.populateViews();
                eventActivity.hideLoadingDelayed();
                ExitToast.getInstance(eventActivity).showMessage(eventActivity.getString(R.string.event_deleted));
                eventActivity.isBusy = false;
                eventActivity.finish();
                return;
            }
        }
    }
}
