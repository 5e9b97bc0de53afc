/*
 * Restores an archived event in two steps. Step 0 restores it off the UI thread, then queues step
 * 1 on the main thread to tell the list.
 */
package app.events;

import app.util2.MediaUtils;

import listeners.EventActionListener;

public final class ArchiveActionRunnable implements Runnable {
    public final int action;
    public final ArchiveDialogCallback owner;

    public ArchiveActionRunnable(ArchiveDialogCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // This runs on the background executor, so the storage change is finished before
                // step 1 is posted and the list updates only after it.
                owner.owner.event.restoreFromArchive();
                MediaUtils.createMainHandler().post(new ArchiveActionRunnable(owner, 1));
                return;
            default:
                ArchivedEventViewHolder holder = owner.owner;
                EventActionListener callback = holder.callback;
                if (callback != null) {
                    // The confirmation flag is cleared only when a listener exists; with none,
                    // nothing further happens.
                    holder.event.ShowDeleteConfirmation = false;
                    callback.onRestored(holder.d());
                    return;
                }
                return;
        }
    }
}
