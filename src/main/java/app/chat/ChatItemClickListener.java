/*
 * Handles taps on a plain chat row. Mode 0 logs an analytics event and opens a user profile, and
 * any other mode flips the delivery TextView between VISIBLE and GONE.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import com.galvator.mytreat.ui.user.LiveUserActivity;

import analytics.AnalyticsLogger;

/**
 * Click listener for chat item view holder elements.
 */
public final class ChatItemClickListener implements View.OnClickListener {

    public final ChatItemViewHolder holder;
    public final int mode;

    public ChatItemClickListener(ChatItemViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                AnalyticsLogger.logEvent(
                        "visit_user_from_chat", "", "chat");
                String partnerId = holder.message.getPartnerUserId();
                // The id number passed is FromIdNo unless it equals o_2.m(), in which case ToIdNo
                // is used. For example, with o_2.m() = 5, a message from 5 to 9 opens 9, and one
                // from 9 to 5 also opens 9.
                LiveUserActivity.launch(
                        holder.message.FromIdNo != com.facebook.appevents.o_2.m()
                                ? holder.message.FromIdNo
                                : holder.message.ToIdNo,
                        partnerId);
                break;
            default:
                ((TextView) holder.binding.delivery)
                        .setVisibility(((TextView) holder.binding.delivery)
                                .getVisibility() == View.VISIBLE
                                ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
