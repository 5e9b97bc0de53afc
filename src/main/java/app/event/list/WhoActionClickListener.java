/*
 * Handles the three buttons of a guest action row: code 0 opens a chat, 1 confirms the delete and
 * any other code cancels it.
 */
package app.event.list;

import android.view.View;

import com.galvator.mytreat.ui.inbox.ChatActivity;

public final class WhoActionClickListener implements View.OnClickListener
{
    public final WhoActionHolder owner;
    public final int code;

    public WhoActionClickListener(WhoActionHolder owner, int code)
    {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.code)
        {
            case 0:
                // The chat is opened with the guest's Id and a link built from the parent
                // adapter's event Uid.
                ChatActivity.start(this.owner.item.Id, "mytreat://event/" + this.owner.parent.eventInfo.Uid);
                break;
            case 1:
            {
                WhoActionCallback actionCallback = this.owner.actionCallback;
                if (actionCallback != null)
                {
                    // The flag is cleared before the callback runs, and only if one is set; with
                    // no callback the row stays in confirmation state.
                    this.owner.item.ShowDeleteConfirmation = false;
                    actionCallback.onItemDelete(this.owner.d());
                }
                break;
            }
            default:
            {
                WhoActionCallback actionCallback = this.owner.actionCallback;
                if (actionCallback != null)
                {
                    this.owner.item.ShowDeleteConfirmation = false;
                    actionCallback.onCancelDelete(this.owner.d());
                }
                break;
            }
        }
    }
}
