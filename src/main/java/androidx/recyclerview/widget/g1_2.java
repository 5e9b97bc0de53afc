package androidx.recyclerview.widget;

import com.galvator.mytreat.ui.inbox.ChatActivity;

/**
 * Adapter observer of the chat list (kind 3, ChatActivity): a message added at the end scrolls the
 * list down to it.
 */
public final class g1_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public g1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        ChatActivity activity = (ChatActivity) target;
        int last = activity.adapter.getItemCount() - 1;
        if (last >= 0 && positionStart + itemCount - 1 == last) {
            ((RecyclerView) activity.binding.P).scrollToPosition(last);
        }
    }
}
