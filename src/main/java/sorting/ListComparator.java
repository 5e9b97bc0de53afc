package sorting;

import com.galvator.mytreat.ui.inbox.ChatUserObject;

import java.util.Comparator;

import app.notify.NotificationPayload;

/**
 * Orders a list newest first. Kind 28 orders notifications by their time, kind 29 chat users by
 * the date of their last message (DateTime text, which sorts by time).
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (kind == 28) {
            return Long.compare(((NotificationPayload) second).timestamp, ((NotificationPayload) first).timestamp);
        }
        return ((ChatUserObject) second).DateTime.compareTo(((ChatUserObject) first).DateTime);
    }
}
