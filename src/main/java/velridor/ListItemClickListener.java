/*
 * Handles taps on the three buttons of a TipActionHolder2 row, choosing the handler by the code
 * given at construction. Code 0 opens a chat with the participant through a mytreat event link
 * built from the tip creator's id. Code 1 and any other code clear the participant's
 * ShowDeleteConfirmation flag, then report the holder's d() value to onDeleteRequested or
 * onDeleteCancelled. Without an itemCallback, these taps change nothing.
 */
package velridor;

import android.view.View;

import com.galvator.mytreat.ui.inbox.ChatActivity;

public final class ListItemClickListener implements View.OnClickListener {
    public final int action;
    public final TipActionHolder2 holder;

    public ListItemClickListener(TipActionHolder2 holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int i = action;
        TipActionHolder2 tipActionHolder2 = holder;
        switch (i) {
            case 0:
                ChatActivity.start(tipActionHolder2.participant.Id, "mytreat://event/" + tipActionHolder2.adapter.tipInfo.CreatorId);
                return;

            case 1:
                int index = tipActionHolder2.d();
                TipItemCallback callback = tipActionHolder2.itemCallback;
                if (callback != null) {
                    // With the flag cleared, ParticipantAdapter.c returns the normal row type for
                    // this item on its next rebind.
                    tipActionHolder2.participant.ShowDeleteConfirmation = false;
                    callback.onDeleteRequested(index);
                }
                return;
            default:
                int index2 = tipActionHolder2.d();
                TipItemCallback callback2 = tipActionHolder2.itemCallback;
                if (callback2 != null) {
                    tipActionHolder2.participant.ShowDeleteConfirmation = false;
                    callback2.onDeleteCancelled(index2);
                }
        }
    }
}
