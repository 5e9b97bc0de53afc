package tasks;

import android.util.Log;

import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import org.json.JSONArray;

import java.util.ArrayList;

import actions.DispatchCallback;
import app.chat.ChatListInsertTask;
import app.util2.MediaUtils;
import callbacks.Callback;
import callbacks.ResultCallback;
import runners.ArrayTask;

/**
 * Reads the rows a DispatchCallback received, off the main thread, and hands them on:
 * code 20 - new chat messages of the open chat (ChatActivity): each row is a ChatItemObject,
 * added (or updated) at the end of the list on the main thread; the listener (a ResultCallback)
 * then gets 200;
 * codes 15 and 25 - the events of a user just switched to: each row's "detail" is a PartyEvent,
 * stored locally; the listener (a Callback) is then told onComplete on the main thread.
 */
public final class JsonRunnable implements Runnable {
    public final DispatchCallback source;
    public final JSONArray rows;
    public final Object listener;
    public final int code;

    public JsonRunnable(DispatchCallback source, JSONArray rows, Object listener, int code) {
        this.source = source;
        this.rows = rows;
        this.listener = listener;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (code) {
            case 20: {
                final ChatActivity activity = (ChatActivity) source.target;
                final ArrayList<ChatItemObject> messages = ArrayTask.readMessages(rows);
                MediaUtils.createMainHandler().post(() -> {
                    for (ChatItemObject message : messages) {
                        new ChatListInsertTask(activity, message, 0).run();
                    }
                    if (listener != null) ((ResultCallback) listener).onResult(200);
                });
                break;
            }
            default: {
                for (int i = 0; i < rows.length(); i++) {
                    try {
                        PartyEvent event = PartyEvent.fromJson(rows.getJSONObject(i).getString("detail"));
                        if (event != null) event.saveToStorage();
                    } catch (Exception e) {
                        Log.w("JsonRunnable", "bad event row " + i, e);
                    }
                }
                MediaUtils.createMainHandler().post(() -> {
                    if (listener != null) ((Callback) listener).onComplete();
                });
                break;
            }
        }
    }
}
