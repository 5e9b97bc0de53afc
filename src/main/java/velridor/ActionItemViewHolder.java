/*
 * Binds an action row layout and wires its chat-now, delete and cancel views to
 * ActionItemClickListener with codes 0, 1 and 2, so one listener class serves all three buttons by
 * switching on the code.
 */
package velridor;

import android.widget.RelativeLayout;

import app.binding.ChatActionsBinding;

public final class ActionItemViewHolder extends SponsorViewHolder {

    public final TipSupporterAdapter adapter;

    public ActionItemViewHolder(TipSupporterAdapter adapter, RelativeLayout view) {
        super(view);
        this.adapter = adapter;
        ChatActionsBinding binding = ChatActionsBinding.bind(view);
        binding.chatNowAction.setOnClickListener(new ActionItemClickListener(this, 0));
        binding.delete.setOnClickListener(new ActionItemClickListener(this, 1));
        binding.cancel.setOnClickListener(new ActionItemClickListener(this, 2));
    }
}
