/*
 * Adds a ChatItemObject to activity.messages. Mode 0 appends at the end, or replaces an equal
 * element in place when one exists. Any other mode prepends, and only when the item is absent.
 * Each new insertion is followed by adapter notifications and viewModel.saveMessage. A null
 * messages list makes run do nothing.
 */
package app.chat;

import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import java.util.ArrayList;

/**
 * Runnable that inserts a chat item into the list, or updates it if it is
 * already there.
 */
public final class ChatListInsertTask implements Runnable {

    public final ChatActivity activity;
    public final ChatItemObject object;
    public final int mode;

    public ChatListInsertTask(ChatActivity activity, ChatItemObject object, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.object = object;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                ArrayList messages = activity.messages;
                if (messages != null) {
                    // contains and indexOf rely on equals, so which items count as duplicates
                    // depends on ChatItemObject.equals.
                    if (!messages.contains(object)) {
                        messages.add(object);
                        activity.adapter.f(
                                activity.adapter.items.size() - 1);
                        activity.adapter.notifySizeChanged();
                        activity.viewModel.saveMessage(object);
                    } else {
                        int objId = messages.indexOf(object);
                        // The bounds check stops set from receiving -1. This replace branch calls
                        // only adapter.e on the found index; it calls neither notifySizeChanged
                        // nor saveMessage.
                        if (messages.size() > 0
                                && objId >= 0
                                && objId < messages.size()) {
                            messages.set(objId, object);
                            activity.adapter.e(objId);
                        }
                    }
                }
                break;
            }
            default: {
                ArrayList messages = activity.messages;
                if (messages != null
                        && !messages.contains(object)) {
                    // Unlike mode 0, an item that is already present is left as it is here rather
                    // than replaced.
                    messages.add(0, object);
                    activity.adapter.f(0);
                    activity.adapter.notifySizeChanged();
                    activity.viewModel.saveMessage(object);
                }
                break;
            }
        }
    }
}
