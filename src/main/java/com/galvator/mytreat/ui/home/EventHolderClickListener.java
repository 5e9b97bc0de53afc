/*
 * Click handler for an event row, with the behaviour picked by the action code. Action 0 opens
 * EventActivity for the event that the HomeResultListener's fragment adapter holds at the holder's
 * position. Action 1 opens the creator's profile through LiveUserActivity. Any other code fetches
 * the event from the server and handles the reply in a HomeLookupCallback built with this holder.
 */
package com.galvator.mytreat.ui.home;

import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import sync.SyncRequests;

public final class EventHolderClickListener implements View.OnClickListener {
    public final int action;
    public final EventViewHolder holder;

    public EventHolderClickListener(EventViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        EventViewHolder h = holder;
        switch (i) {
            case 0: {
                HomeResultListener listener = h.actionListener;
                // Without an action listener the click is ignored.
                if (listener != null) {
                    int position = h.d();
                    // The event is taken from the fragment's adapter by position, not from the
                    // holder's own event field.
                    EventCoreInfo event = listener.fragment.adapter.getEvent(position);
                    FrameworkApplication.startActivityWithBundle(EventActivity.modifyArgs(event.Uid, event.Linked), EventActivity.class);
                }
                return;
            }
            case 1: {
                EventCoreInfo event = h.event;
                LiveUserActivity.launch(0, event.CreatorId);
                return;
            }
            default: {
                SyncRequests.syncFetchEvent(h.event.Uid, new HomeLookupCallback(0, h));
                return;
            }
        }
    }
}
