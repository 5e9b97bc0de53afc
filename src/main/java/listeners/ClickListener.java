package listeners;

import android.os.Bundle;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import api.ApiEndpoints;
import app.callbacks.ActionResponseHandler;
import app.chat.ChatSendCallback;
import app.util2.MediaUtils;
import bundles.BundleFactory;
import callbacks.Callback;
import network.ApiClient;
import network.RequestPriority;
import notification.NotificationActionListener;
import sync.SyncRequests;

/**
 * One listener class for several screens, chosen by kind:
 * 0 - chat send: once the latest messages are in (onComplete), the message (extra) is listed and
 *     sent to the chat endpoint; ChatSendCallback then stores the id the server gives it;
 * 23, 25, 26 - the action button of a notification dialog (MainActivity, its notification
 *     component, TipCalculatorNewActivity): opens the notification's link;
 * 24, 27 - the confirm of the name dialog (MainActivity, TipCalculatorNewActivity): saves the
 *     name and sends it with the user's details; when the server has made the user (onComplete), the
 *     waiting callback (extra) may go on.
 */
public final class ClickListener implements Callback, NotificationActionListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ClickListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onComplete() {
        if ((kind == 24 || kind == 27) && extra != null) {
            ((Callback) extra).proceed();
        }
        if (kind != 0) {
            return;
        }
        ChatActivity activity = (ChatActivity) target;
        ChatItemObject message = (ChatItemObject) extra;
        // The fetch before the send is over; like ChatLoadCallback's onComplete, this lets loads and
        // sends run again.
        activity.isLoading = false;
        activity.adapter.items.add(message);
        activity.adapter.f(activity.adapter.items.size() - 1);
        activity.adapter.notifySizeChanged();
        activity.updateItemStatus(R.string.sending_message, true);

        Bundle params = BundleFactory.bundleOf("tag", "sendChat", "a", "send");
        params.putString("fuid", message.FromUserId);
        params.putString("from", String.valueOf(message.FromIdNo));
        params.putString("tuid", message.ToUserId);
        params.putString("to", String.valueOf(message.ToIdNo));
        params.putString("msg", message.Message);
        params.putString("eid", message.EventId);
        params.putString("date", message.DateTime);
        ApiClient.post(ApiEndpoints.chat, params, RequestPriority.IMMEDIATE, new ChatSendCallback(activity, message, 1));
    }

    /**
     * The name typed in the name dialog.
     */
    public final void onNameEntered(String name) {
        o_2.D(name);
        int tag = kind == 24 ? 1 : 2;
        SyncRequests.submitUserInfoFields(o_2.m(), o_2.t(), name, "", "", "", new ActionResponseHandler(target, tag, this));
    }

    @Override
    public final void onAction(String action, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (url.startsWith("inapp://")) {
            MediaUtils.openLink("inapp://", url.substring("inapp://".length()));
        } else {
            MediaUtils.openLink("", url);
        }
    }
}
