/*
 * Deletes an archived event for good in two steps. Step 0, on the background executor, deletes its
 * files and, for a public event, calls SyncRequests.deleteEvent with its Uid. It then posts step 1
 * on the main thread to report the removal.
 */
package app.events;

import com.galvator.mytreat.ui.event.components.EventCoreInfo;

import app.util2.MediaUtils;

import listeners.EventActionListener;

import sync.SyncRequests;

public final class PublishEventRunnable implements Runnable {
    public final int action;
    public final ArchiveDialogCallback owner;

    public PublishEventRunnable(ArchiveDialogCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ArchivedEventViewHolder holder;
        switch (action) {
            case 0:
                holder = owner.owner;
                holder.event.deleteFiles();

                EventCoreInfo event = holder.event;
                if (event.Public) {
                    // Private events are only removed locally.
                    SyncRequests.deleteEvent(event.Uid, null);
                }
                MediaUtils.createMainHandler().post(new PublishEventRunnable(owner, 1));
                return;
            default:
                holder = owner.owner;
                EventActionListener callback = holder.callback;
                if (callback != null) {
                    // The flag is cleared and the removal reported only when the holder has a
                    // listener.
                    holder.event.ShowDeleteConfirmation = false;
                    callback.onRemoved(holder.d());
                    return;
                }
                return;
        }
    }
}
