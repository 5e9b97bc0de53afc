/*
 * Runs one follow-up action on ChatActivity, chosen by mode. Modes 0, 1 and 8 call reloadMessages,
 * mode 3 scrolls to adapter.a(), mode 5 fills a blank name field and jumps to the end, and mode 6
 * scrolls to the top. Every other mode smooth-scrolls to the position equal to getMessageCount.
 * The click, load and error callbacks post it, often with a 100 ms delay.
 */
package app.chat;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

public final class ChatUpdateTask implements Runnable {

    public final ChatActivity activity;
    public final int mode;

    public ChatUpdateTask(ChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                activity.reloadMessages();
                break;
            case 1:
                activity.reloadMessages();
                break;
            case 2:
                ((RecyclerView) activity.binding.P)
                        .smoothScrollToPosition(activity.adapter.getMessageCount());
                break;
            case 3:
                ((RecyclerView) activity.binding.P)
                        .smoothScrollToPosition(activity.adapter.a());
                break;
            case 4:
                ((RecyclerView) activity.binding.P)
                        .smoothScrollToPosition(activity.adapter.getMessageCount());
                break;
            case 5:
                try {
                    // Mode 5 reads the last message at index count - 1. An empty list makes get
                    // throw, which is caught so the scroll below still runs.
                    ChatItemObject m = (ChatItemObject) activity.adapter
                            .items.get(activity.adapter.getMessageCount() - 1);
                    TextView userEt = (TextView) activity.binding.S;
                    if (userEt.getText().toString().trim().isEmpty()) {
                        // The field is filled only when binding.S is blank after trimming: with
                        // ToName when isFromCurrentUser returns true, and with FromName otherwise.
                        userEt.setText(m.isFromCurrentUser()
                                ? m.ToName : m.FromName);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ((RecyclerView) activity.binding.P)
                        .scrollToPosition(activity.adapter.getMessageCount());
                break;
            case 6:
                ((RecyclerView) activity.binding.P).smoothScrollToPosition(0);
                break;
            case 7:
                ((RecyclerView) activity.binding.P)
                        .smoothScrollToPosition(activity.adapter.getMessageCount());
                break;
            case 8:
                activity.reloadMessages();
                break;
            case 9:
                ((RecyclerView) activity.binding.P)
                        .smoothScrollToPosition(activity.adapter.getMessageCount());
                break;
            default:
                ((RecyclerView) activity.binding.P)
                        .smoothScrollToPosition(activity.adapter.getMessageCount());
                break;
        }
    }
}
