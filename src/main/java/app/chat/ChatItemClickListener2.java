/*
 * Handles clicks on a chat user row. i_action 0 logs an "open_chat_from_inbox" analytics event and
 * opens ChatActivity with the row's user serialised to JSON under "chatUser". Any other value
 * opens LiveUserActivity for that user. ChatUserViewHolder attaches action 0 to the row and action
 * 1 to the avatar.
 */
package app.chat;

import android.os.Bundle;
import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatUserObject;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import analytics.AnalyticsLogger;

public final class ChatItemClickListener2 implements View.OnClickListener {

    public final ChatUserViewHolder holder;
    public final int i_action;

    public ChatItemClickListener2(ChatUserViewHolder itemHolder, int action) {
        this.i_action = action;
        holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        ChatUserObject user;

        switch (i_action) {
            case 0:
                // The click is ignored until the adapter's actionHolder is set, which
                // ChatUserFragment.N does when it creates the adapter.
                if (holder.adapter.actionHolder == null) {
                    return;
                }

                user = holder.user;
                holder.c();
                String subtitle2 = "";
                String subtitle = "inbox";
                //
                // log the chat opening
                //
                AnalyticsLogger.logEvent("open_chat_from_inbox", subtitle2, subtitle);

                Bundle bundle = new Bundle();
                //
                // serialise user object
                //
                bundle.putString("chatUser", AnalyticsLogger.getGson().toJson(user));
                FrameworkApplication.startActivityWithBundle(bundle, ChatActivity.class);
                break;
            default:
                user = holder.user;
                // UserIdNo and UserId are both passed, so the user must already be filled in by
                // the time of the click.
                LiveUserActivity.launch(user.UserIdNo, user.UserId);
                break;
        }
    }
}
