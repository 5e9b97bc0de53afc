package chat;

import com.galvator.mytreat.room.MyDatabase;

/**
 * Where the chat screen reads cached messages from: binding is the database's chat statements
 * (MyDatabase.getUserDao()), which the row lookup (app.events2.BackgroundTask kind 2) queries.
 */
public final class ChatSource {
    public final Object binding;

    public ChatSource(MyDatabase database) {
        this.binding = database.getChatDao();
    }
}
