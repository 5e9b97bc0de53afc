/*
 * Runs the two steps of deleting a home event card, with the card holder kept inside a g0_2.
 * Action 0 moves the event's brief file to the archive and then posts action 1 to the main thread.
 * Action 1 asks the server to delete the event when it is Public, then tells the card's
 * deleteListener that the item was removed.
 */
package com.galvator.mytreat.ui.home;

import android.os.Handler;

import androidx.recyclerview.widget.g0_2;

import com.galvator.mytreat.ui.event.components.EventCoreInfo;

import app.callbacks.ChatResponseHandler;

import app.util2.MediaUtils;

import sync.SyncRequests;

public final class EventDeleteTask implements Runnable {
    public final int action;
    public final g0_2 holder;

    public EventDeleteTask(g0_2 holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = action;
        g0_2 h = holder;
        switch (i) {
            case 0: {
                EventCardHolder h2 = (EventCardHolder)h.J;
                h2.event.archiveFile();
                Handler mainThreadHandler = MediaUtils.createMainHandler();
                // Archiving happens on whatever thread runs action 0. The list update in action 1
                // is moved to the main thread.
                mainThreadHandler.post(new EventDeleteTask(h, 1));
                return;
            }
            default: {
                EventCardHolder h2 = (EventCardHolder)h.J;
                EventCoreInfo event = h2.event;
                if (event.Public) {
                    SyncRequests.deleteEvent(event.Uid, new ChatResponseHandler(8, h));
                }
                callbacks.ChangeCallback callback = h2.deleteListener;
                // Without a deleteListener the server request may still be sent, but the list is
                // not told about the removal.
                if (callback != null) {
                    h2.event.ShowDeleteConfirmation = false;
                    callback.onItemRemoved(h2.d());
                }
                return;
            }
        }
    }
}
