/*
 * Handles taps on the quote bubble. Mode 0 (the card) opens a user profile. Any other mode (the
 * quote container) tests the message text and opens either a profile or an event in read-only
 * form, and does nothing when neither test matches.
 */
package app.chat;

import android.view.View;

import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import app.util2.MediaUtils;

/**
 * Click listener for quote-bubble view holder elements.
 */
public final class ChatQuoteClickListener implements View.OnClickListener {

    public final ChatBubbleViewHolder holder;
    public final int mode;

    public ChatQuoteClickListener(ChatBubbleViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                LiveUserActivity.launch(
                        holder.message.FromIdNo != com.facebook.appevents.o_2.m()
                                ? holder.message.FromIdNo
                                : holder.message.ToIdNo,
                        holder.message.getPartnerUserId());
                break;
            default:
                // The user test is tried first, so text that passes both tests opens the profile.
                // The event branch uses the stored EventId rather than parsing the text.
                if (MediaUtils.isUserId(holder.message.Message)) {
                    LiveUserActivity.launch(
                            holder.message.FromIdNo != com.facebook.appevents.o_2.m()
                                    ? holder.message.FromIdNo
                                    : holder.message.ToIdNo,
                            holder.message.getPartnerUserId());
                } else if (MediaUtils.isEventId(holder.message.Message)) {
                    EventActivity.openReadOnly(holder.message.EventId);
                }
                break;
        }
    }
}
