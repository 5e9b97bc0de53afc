/*
 * One click handler class serves the four buttons of an event card, and the action code given by
 * EventCardHolder picks the behaviour. Actions 0 to 2 each log an analytics event and then open
 * the event's gallery, start a photo capture for the event, or show a delete confirmation dialog.
 * Any other code clears the confirmation flag and reports the cancel to the holder's
 * deleteListener.
 */
package com.galvator.mytreat.ui.home;

import android.view.View;

import androidx.recyclerview.widget.g0_2;

import camera.ActionBarBinding;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import app.popup.PopupDialog;

import app.util2.MediaUtils;

import app.gallery.PhotoGalleryFragment;

import analytics.AnalyticsLogger;

public final class EventCardClickListener implements View.OnClickListener {
    public final int action;
    public final EventCardHolder holder;

    public EventCardClickListener(EventCardHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        EventCardHolder h = holder;
        switch (i) {
            case 0: {
                AnalyticsLogger.logEvent("home_item_gallery", "", "home");
                // The gallery is limited to the event's Uid, gets the event itself as cloudEvent,
                // and is shown through the adapter's dataLoader.
                PhotoGalleryFragment photos = new PhotoGalleryFragment("-");
                photos.folderFilter = h.event.Uid;
                photos.cloudEvent = h.event;
                photos.show(h.adapter.dataLoader, "GalleryFragment");
                return;
            }
            case 1: {
                AnalyticsLogger.logEvent("home_item_take_photo", "", "home");
                ActionBarBinding.instance().takePhoto(h.itemClickListener, h.event.Uid);
                return;
            }
            case 2: {
                AnalyticsLogger.logEvent("home_item_delete", "", "home");
                PopupDialog dialog = new PopupDialog();
                // The dialog is built on the current activity with title, body and the two button
                // labels. The card holder is passed along inside a g0_2, which EventDeleteTask
                // later casts back to EventCardHolder.
                dialog.showFlagged(
                    FrameworkApplication.getCurrentActivity(),
                    MediaUtils.getAppString(R.string.delete_event),
                    MediaUtils.getAppString(R.string.delete_event_body),
                    MediaUtils.getAppString(R.string.later),
                    MediaUtils.getAppString(R.string.delete),
                    new g0_2(h));
                return;
            }
            default: {
                callbacks.ChangeCallback listener = h.deleteListener;
                // Without a deleteListener the click does nothing; the flag is left set as well.
                if (listener != null) {
                    h.event.ShowDeleteConfirmation = false;
                    listener.onDeleteCancelled(h.d());
                }
                return;
            }
        }
    }
}
