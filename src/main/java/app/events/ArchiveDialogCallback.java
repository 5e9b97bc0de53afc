/*
 * Answers the two archive dialogs. Kind 0 is the restore dialog and kind 1 the delete dialog, and
 * each starts its work on the background executor.
 */
package app.events;

import com.galvator.libs.FrameworkApplication;

import app.popup.DialogCallback;

public final class ArchiveDialogCallback implements DialogCallback {
    public final int kind;
    public final ArchivedEventViewHolder owner;

    public ArchiveDialogCallback(ArchivedEventViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPositive() {
        switch (kind) {
            case 0:
                // Restore is the positive button, so only kind 0 acts here.
                FrameworkApplication.backgroundExecutor.execute(new ArchiveActionRunnable(this, 0));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNegative() {
        switch (kind) {
            case 0:
                return;
            default:
                // In the delete dialog the delete button is the negative one, so kind 1 starts
                // deletion here and its Later button does nothing.
                FrameworkApplication.backgroundExecutor.execute(new PublishEventRunnable(this, 0));
                return;
        }
    }
}
