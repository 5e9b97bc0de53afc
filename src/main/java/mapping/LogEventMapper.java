/*
 * Fills a chat message's quote card. The value given to onResult is the cached row, and its quote
 * fields are copied when it has them. Otherwise the message text is matched against the event or
 * user link prefix, and a fetch is started whose QuoteLoadCallback gets kind 0 for events and 1
 * for users.
 */
package mapping;

import android.os.Bundle;

import com.galvator.mytreat.ui.inbox.ChatItemObject;

import app.chat.ChatAdapter;
import app.chat.ChatBubbleViewHolder;
import app.chat.QuoteLoadCallback;
import app.util2.MediaUtils;
import bundles.BundleFactory;
import callbacks.ResultCallback;
import api.ApiEndpoints;
import network.RequestPriority;
import sync.SyncRequests;

/**
 * Kind 6: fills the quote card of a chat row once the cached row (or null) has been read from
 * the local chat table. A cached row with its preview is shown at once; otherwise the linked
 * event ("mytreat://event/&lt;uid&gt;") or user ("mytreat://user/&lt;id&gt;/&lt;idno&gt;") is
 * asked for and QuoteLoadCallback shows (and saves) it.
 */
public final class LogEventMapper implements ResultCallback {
    public static final String EVENT_LINK = "mytreat://event/";
    public static final String USER_LINK = "mytreat://user/";

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LogEventMapper(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object value) {
        final ChatAdapter adapter = (ChatAdapter) first;
        final ChatBubbleViewHolder holder = (ChatBubbleViewHolder) second;
        final ChatItemObject message = (ChatItemObject) third;
        final ChatItemObject cached = (ChatItemObject) value;

        // A cached row counts only when its title is non-empty; a null row or a blank title goes
        // on to the fetch.
        if (cached != null && cached.QuoteTitle != null && !cached.QuoteTitle.isEmpty()) {
            message.QuoteTitle = cached.QuoteTitle;
            message.QuoteDetails = cached.QuoteDetails;
            message.QuoteThumbnail = cached.QuoteThumbnail;
            // Binding goes through a main-thread handler so that the row's views are touched on
            // the UI thread.
            MediaUtils.createMainHandler().post(() -> ChatAdapter.bindQuote(holder, message));
            return;
        }

        // A message that matches neither prefix leaves the quote unfilled.
        String link = message.Message.trim();
        if (link.startsWith(EVENT_LINK)) {
            String uid = link.substring(EVENT_LINK.length());
            Bundle b = BundleFactory.bundleOf("tag", "sync_fetchEvent", "a", "f");
            b.putString("enc", "1");
            b.putString("uid", uid);
            b.putString("idno", String.valueOf(com.facebook.appevents.o_2.m()));
            SyncRequests.send(ApiEndpoints.event, b, RequestPriority.IMMEDIATE,
                    new QuoteLoadCallback(adapter, holder, message, 0));
        } else if (link.startsWith(USER_LINK)) {
            String[] parts = link.substring(USER_LINK.length()).split("/");
            int idNo = 0;
            try {
                idNo = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException ignored) {
            }
            SyncRequests.fetchUserInfoAsync(idNo, parts[0], new QuoteLoadCallback(adapter, holder, message, 1));
        }
    }
}
