package app.event.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.event.EventActivity;

import app.event.list.WhoActionCallback;
import app.event.list.WhoAdapter;
import app.popup.DialogCallback;

/**
 * Kind 0 answers the delete-event dialog: its negative button (Delete) deletes the event through
 * DeleteEventTask, the positive one (Later) keeps it. Kind 1 follows the guest rows: a confirmed
 * delete removes the guest (with an undo snackbar), an edit updates the guest count.
 */
public final class DeleteEventListener implements DialogCallback, WhoActionCallback {
    public final EventActivity activity;
    public final int kind;

    public DeleteEventListener(EventActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPositive() {
    }

    @Override
    public final void onNegative() {
        activity.isBusy = true;
        FrameworkApplication.backgroundExecutor.execute(new DeleteEventTask(this, 0));
    }

    @Override
    public final void onItemDelete(int position) {
        // The who adapter's router (CallbackRouter) has already taken the row out (kept as the
        // adapter's newItem for the undo), so nothing is removed here.
        activity.partyEvent.Who.showRemovedSnackbar();
        activity.updateGuestCount();
        activity.applyEventState(true);
    }

    @Override
    public final void onCancelDelete(int position) {
        ((RecyclerView) activity.binding.pagerBinding.list).getAdapter().notifyItemChanged(position);
    }

    @Override
    public final void onItemEdit(int position) {
        activity.updateGuestCount();
        activity.applyEventState(true);
    }
}
