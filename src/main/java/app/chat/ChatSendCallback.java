/*
 * Handles the JSON response to a chat write. Mode 0 removes the message from the adapter and shows
 * a deleted toast. Any other mode applies the returned cid to the sent message, saves it, clears
 * the draft and restarts auto refresh.
 */
package app.chat;

import android.widget.EditText;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import app.popup.ExitToast;
import app.util2.MediaUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSendCallback extends MediaUtils {

    public final ChatActivity activity;
    public final ChatItemObject object;
    public final int mode;

    public ChatSendCallback(ChatActivity activity,
                     ChatItemObject object, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.object = object;
    }

    @Override
    public void onJsonReceived(JSONObject jsonObject) {
        switch (mode) {
            case 0: {
                ChatAdapter adapter = activity.adapter;
                try {
                    // indexOf is read before remove, so adapter.g receives the position the item
                    // had. A missing object gives -1, and any exception here is swallowed, after
                    // which adapter.d and notifySizeChanged still run.
                    int objId = adapter.items.indexOf(object);
                    adapter.items.remove(object);
                    adapter.g(objId);
                    adapter.notifySizeChanged();
                } catch (Exception e) {
                }
                activity.adapter.d();
                activity.adapter.notifySizeChanged();
                ExitToast.getInstance(activity)
                        .showMessage(activity.getString(
                                R.string.message_deleted));
                break;
            }
            default: {
                // The outer check already requires cid, so the inner has check always passes. A
                // JSONException from getLong leaves cid at 0, and that 0 still goes into
                // paginationCursor.
                if (jsonObject != null && jsonObject.length() > 0
                        && jsonObject.has("cid")) {
                    long cid = 0;
                    if (jsonObject.has("cid")) {
                        try {
                            cid = jsonObject.getLong("cid");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    activity.paginationCursor = cid;
                    ChatAdapter adapter = activity.adapter;
                    int objId = adapter.items.indexOf(object);
                    // o_2.a is given the index with bounds 0 and getMessageCount() - 1. The item
                    // is updated in place only when it returns true; for example, index -1 skips
                    // the update, but the object is still saved below.
                    if (com.facebook.appevents.o_2.a(objId, 0,
                            adapter.getMessageCount() - 1)) {
                        object.Id = cid;
                        adapter.items.set(objId, object);
                        adapter.e(objId);
                        adapter.notifySizeChanged();
                    }
                    activity.viewModel.saveMessage(object);
                    activity.updateItemStatus(
                            R.string.sending_message, false);
                }
                // The draft is cleared even when the response lacks cid, so chatUser.Message and
                // the input field are emptied either way.
                activity.chatUser.Message = "";
                ((EditText) activity.binding.O).setText("");
                activity.startAutoRefresh();
                break;
            }
        }
    }
}
