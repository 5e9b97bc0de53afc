/*
 * Handles clicks on the three buttons of an archived event card, chosen by action: 0 restore, 1
 * delete forever, 2 cancel. Restore and delete log an analytics event and open a confirm dialog
 * whose ArchiveDialogCallback does the work, while cancel goes straight to the card's listener.
 */
package app.events;

import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;

import app.popup.PopupDialog;
import app.util2.MediaUtils;

import listeners.EventActionListener;

public final class ArchiveMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ArchivedEventViewHolder owner;

    public ArchiveMenuClickListener(ArchivedEventViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AnalyticsLogger.logEvent("archive_restore", "", "profile");
                String title = MediaUtils.getAppString(R.string.restore_event);
                String message = MediaUtils.getAppString(R.string.restore_event_body);
                // Restore is the positive button, so ArchiveDialogCallback kind 0 acts in
                // onPositive.
                new PopupDialog().showFlagged(FrameworkApplication.getCurrentActivity(), title, message, MediaUtils.getAppString(R.string.restore), MediaUtils.getAppString(R.string.later), new ArchiveDialogCallback(owner, 0));
                return;
            }
            case 1: {
                AnalyticsLogger.logEvent("archive_delete", "", "profile");
                String title = MediaUtils.getAppString(R.string.delete_event_forever);
                String message = MediaUtils.getAppString(R.string.delete_event_forever_body);
                // The buttons are swapped here: Later is positive and Delete negative, which is
                // why kind 1 acts in onNegative.
                new PopupDialog().showFlagged(FrameworkApplication.getCurrentActivity(), title, message, MediaUtils.getAppString(R.string.later), MediaUtils.getAppString(R.string.delete), new ArchiveDialogCallback(owner, 1));
                return;
            }
            default:
                EventActionListener callback = owner.callback;
                if (callback != null) {
                    // Clearing the flag takes the card out of its confirmation state; it happens
                    // only when there is a listener to report the position to.
                    owner.event.ShowDeleteConfirmation = false;
                    callback.onCancelDelete(owner.d());
                    return;
                }
                return;
        }
    }
}
