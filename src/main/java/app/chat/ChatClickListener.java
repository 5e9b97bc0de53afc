/*
 * Dispatches taps on the chat screen by mode. Mode 0 posts a scroll task to the main thread, and
 * mode 1 does the same but only while the ImageView in binding.M is visible. Mode 2 builds an
 * outgoing ChatItemObject from the text in binding.O and hands it to activity.loadMessages. Any
 * other mode acts as Back. A send is refused while a load or refresh is in progress.
 */
package app.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import app.util2.MediaUtils;
import datetime.DateUtils;
import listeners.ClickListener;
import text.Strings;

public final class ChatClickListener implements View.OnClickListener {

    public final ChatActivity activity;
    public final int mode;

    public ChatClickListener(ChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // ChatUpdateTask mode 2 smooth-scrolls binding.P to the position equal to
                // getMessageCount.
                MediaUtils.createMainHandler()
                        .post(new ChatUpdateTask(activity, 2));
                break;
            case 1:
                if (((ImageView) activity.binding.M)
                        .getVisibility() == View.VISIBLE) {
                    MediaUtils.createMainHandler()
                            .post(new ChatUpdateTask(activity, 4));
                }
                break;
            case 2:
                // While either flag is set, the tap only shows the checking-for-new-messages
                // status with visibility true, and the typed text stays in the field for a later
                // tap.
                if (activity.isLoading || activity.isRefreshing) {
                    activity.updateItemStatus(
                            R.string.checking_for_new_messages, true);
                } else {
                    // The draft is copied into chatUser.Message. ChatSendCallback clears that
                    // field after a response, and ChatLoadCallback mode 1 writes it back into
                    // binding.O.
                    activity.chatUser.Message = Strings.textOf(
                            (EditText) activity.binding.O);
                    ChatItemObject message = new ChatItemObject();
                    // Id starts at 0, and ChatSendCallback later sets it to the cid from the
                    // response when the item is found in the adapter.
                    message.Id = 0;
                    message.FromUserId = com.facebook.appevents.o_2.t();
                    message.FromIdNo = com.facebook.appevents.o_2.m();
                    message.ToUserId = activity.chatUser.UserId;
                    message.ToIdNo = activity.chatUser.UserIdNo;
                    message.Message = activity.chatUser.Message;
                    message.DateTime = DateUtils.getUtcTimestamp();
                    // A send needs positive sender and recipient id numbers and non-empty text.
                    // For example, FromIdNo 0 or an empty field fails, clears chatUser.Message and
                    // returns before loadMessages is called.
                    boolean isValid = message.FromIdNo > 0
                            && message.ToIdNo > 0
                            && !message.Message.isEmpty();
                    if (!isValid) {
                        activity.chatUser.Message = "";
                        return;
                    }
                    // Text starting with the event link prefix also gets its EventId from
                    // MediaUtils.extractTargetId. ChatQuoteClickListener later passes that EventId
                    // to EventActivity.openReadOnly.
                    if (message.Message.startsWith("mytreat://event/")) {
                        message.EventId = MediaUtils.extractTargetId(
                                message.Message);
                    }
                    // The message is wrapped, together with the activity, in a ClickListener of
                    // mode 0, and that listener is what loadMessages receives.
                    activity.loadMessages(new ClickListener(
                            activity, 0, message));
                }
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
