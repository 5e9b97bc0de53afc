/*
 * Routes taps on the three buttons of an action row, choosing the handler by the code given at
 * construction. Code 0 opens a chat with the row's participant and passes a mytreat event link
 * built from the tip creator's id. Code 1 and any other code first clear the participant's
 * ShowDeleteConfirmation flag, then pass the holder's d() value to onItemClick or onItemDelete on
 * the holder's itemCallback. If no callback is set, these taps do nothing.
 */
package velridor;

import android.view.View;

import com.galvator.mytreat.ui.inbox.ChatActivity;

public final class ActionItemClickListener implements View.OnClickListener {
    public final int action;
    public final ActionItemViewHolder holder;

    public ActionItemClickListener(ActionItemViewHolder actionItemViewHolder, int action) {
        this.action = action;
        this.holder = actionItemViewHolder;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ActionItemViewHolder actionItemViewHolder = this.holder;
        switch (action) {
            case 1:
                TipSupporterListener itemCallback = actionItemViewHolder.itemCallback;
                if (itemCallback != null) {
                    actionItemViewHolder.participant.ShowDeleteConfirmation = false;
                    itemCallback.onItemClick(actionItemViewHolder.d());
                    return;
                }
                return;
            case 0:
                // adapter.tipInfo must be set before a tap reaches here, because its CreatorId is
                // read with no null check.
                ChatActivity.start(actionItemViewHolder.participant.Id, "mytreat://event/" + actionItemViewHolder.adapter.tipInfo.CreatorId);
                return;
            default:
                TipSupporterListener itemCallback2 = actionItemViewHolder.itemCallback;
                if (itemCallback2 != null) {
                    actionItemViewHolder.participant.ShowDeleteConfirmation = false;
                    itemCallback2.onItemDelete(actionItemViewHolder.d());
                    return;
                }
                return;
        }
    }
}
