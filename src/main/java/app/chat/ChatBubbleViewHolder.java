package app.chat;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.l7_2;

/**
 * View holder for the richer chat bubble layout, used for quoted messages.
 */
public final class ChatBubbleViewHolder extends ChatItemViewHolder {

    /**
     * View binding for the bubble-specific quote layout fields.
     */
    public final l7_2 binding2;

    public ChatBubbleViewHolder(ChatAdapter context, ConstraintLayout itemView) {
        // The base constructor runs first, so the text, avatar and long-press listeners are in
        // place before the quote ones.
        super(context, itemView);
        // new view binding
        binding2 = l7_2.b(itemView);

        // card view — open the chat partner's profile on tap
        ((CardView) binding2.j).setOnClickListener(
                new ChatQuoteClickListener(this, 0));

        // quote container
        ((ConstraintLayout) binding2.h).setOnClickListener(
                new ChatQuoteClickListener(this, 1));
    }

}
