package runners;

import android.util.Log;

import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import org.json.JSONArray;

import java.util.ArrayList;

import app.chat.ChatListInsertTask;
import app.chat.ChatRequestCallback;
import app.util2.MediaUtils;
import callbacks.Callback;

/**
 * Reads the chat rows a ChatRequestCallback received, off the main thread, then on the main
 * thread: code 21 adds newer messages at the end (an equal one is updated in place), code 22 puts
 * older history in front, code 23 replaces the whole list (first load). The callback is then told
 * onRetry, as on every other end of the request.
 */
public final class ArrayTask implements Runnable {
    public final ChatRequestCallback source;
    public final JSONArray rows;
    public final Callback callback;
    public final int code;

    public ArrayTask(ChatRequestCallback source, JSONArray rows, Callback callback, int code) {
        this.source = source;
        this.rows = rows;
        this.callback = callback;
        this.code = code;
    }

    /** The chat messages of the rows; a row that can't be read is left out. */
    public static ArrayList<ChatItemObject> readMessages(JSONArray rows) {
        ArrayList<ChatItemObject> messages = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            try {
                ChatItemObject message = ChatItemObject.fromJson(rows.getJSONObject(i).toString());
                if (message != null) messages.add(message);
            } catch (Exception e) {
                Log.w("ArrayTask", "bad chat row " + i, e);
            }
        }
        return messages;
    }

    @Override
    public final void run() {
        final ChatActivity activity = source.activity;
        final ArrayList<ChatItemObject> messages = readMessages(rows);
        MediaUtils.createMainHandler().post(() -> {
            switch (code) {
                case 21:
                    for (ChatItemObject message : messages) {
                        new ChatListInsertTask(activity, message, 0).run();
                    }
                    break;
                case 22:
                    // Each one goes in front, so the newest of the older page is put first.
                    for (int i = messages.size() - 1; i >= 0; i--) {
                        new ChatListInsertTask(activity, messages.get(i), 1).run();
                    }
                    break;
                default:
                    activity.messages.clear();
                    activity.adapter.d();
                    for (ChatItemObject message : messages) {
                        new ChatListInsertTask(activity, message, 0).run();
                    }
                    break;
            }
            if (callback != null) callback.onRetry();
        });
    }
}
