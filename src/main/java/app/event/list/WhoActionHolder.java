/*
 * Guest row in delete-confirmation state, with chat, delete and cancel buttons wired to
 * WhoActionClickListener codes 0, 1 and 2; parent supplies the event info for the chat link.
 */
package app.event.list;

import android.widget.RelativeLayout;

import app.binding.ChatActionsBinding;

public final class WhoActionHolder extends WhoItemHolder
{
    public final WhoAdapter parent;

    public WhoActionHolder(WhoAdapter parent, RelativeLayout view)
    {
        super(view);
        this.parent = parent;
        ChatActionsBinding binding = ChatActionsBinding.bind(view);
        binding.chatNowAction.setOnClickListener(new WhoActionClickListener(this, 0));
        binding.delete.setOnClickListener(new WhoActionClickListener(this, 1));
        binding.cancel.setOnClickListener(new WhoActionClickListener(this, 2));
    }
}
