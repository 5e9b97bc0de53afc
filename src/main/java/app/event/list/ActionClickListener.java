/*
 * Handles taps on the two buttons of a delete-confirmation row: code 0 confirms the delete, any
 * other code cancels it. Both paths clear the item's ShowDeleteConfirmation flag before reporting
 * owner.d() to the holder's callback, and do nothing at all when no callback is set.
 */
package app.event.list;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener
{
    public final DeleteItemHolder owner;
    public final int code;

    public ActionClickListener(DeleteItemHolder owner, int code)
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
            {
                ActionCallback callback = this.owner.callback;
                if (callback != null)
                {
                    this.owner.item.ShowDeleteConfirmation = false;
                    callback.onItemDelete(this.owner.d());
                }
                break;
            }
            default:
            {
                ActionCallback callback = this.owner.callback;
                if (callback != null)
                {
                    this.owner.item.ShowDeleteConfirmation = false;
                    callback.onCancelDelete(this.owner.d());
                }
                break;
            }
        }
    }
}
