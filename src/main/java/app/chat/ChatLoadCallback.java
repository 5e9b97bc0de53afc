/*
 * Reacts to loading events on ChatActivity. onCountChanged hides two views when the adapter is
 * empty and schedules a scroll. onComplete ends a load: it clears isLoading, updates the status
 * text, posts a mode-specific follow-up task and restarts auto refresh. onResult ends a refresh
 * and, whatever the code, schedules another reload 30 seconds later.
 */
package app.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatActivity;

import app.util2.MediaUtils;
import callbacks.Callback;
import callbacks.ResultCallback;
import numfmt.NumberAbbreviator;

/**
 * Load, position and error callback for the chat screen. Mode picks which onComplete path runs.
 */
public final class ChatLoadCallback implements ChatPositionListener,
        Callback, ResultCallback {

    public final ChatActivity activity;
    public final int mode;

    public ChatLoadCallback(ChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int holderPosition) {
        // With no messages, the ImageView in binding.M and the TextView in binding.R are hidden.
        // The scroll to adapter.a() is posted 100 ms later either way.
        if (activity.adapter.getMessageCount() == 0) {
            ((ImageView) activity.binding.M)
                    .setVisibility(View.GONE);
            ((TextView) activity.binding.R)
                    .setVisibility(View.GONE);
        }
        MediaUtils.createMainHandler().postDelayed(
                new ChatUpdateTask(activity, 3), 100);
    }

    @Override
    public void onComplete() {
        switch (mode) {
            // Mode 1 records firstUnreadIndex as the current message count and restores the draft
            // in binding.O from chatUser.Message. ChatUpdateTask mode 5 then fills the TextView in
            // binding.S if it is blank and jumps to the end.
            case 1:
                activity.updateItemStatus(
                        R.string.tap_for_new_messages,
                        false);
                activity.firstUnreadIndex = activity.adapter.getMessageCount();
                MediaUtils.createMainHandler().post(
                        new ChatUpdateTask(activity, 5));
                activity.isLoading = false;
                ((EditText) activity.binding.O).setText(
                        activity.chatUser.Message);
                activity.startAutoRefresh();
                break;
            // Mode 2 smooth-scrolls to position 0 after 100 ms and does not touch
            // firstUnreadIndex.
            case 2:
                activity.isLoading = false;
                activity.updateItemStatus(
                        R.string.checking_for_new_messages,
                        false);
                MediaUtils.createMainHandler().postDelayed(
                        new ChatUpdateTask(activity, 6), 100);
                activity.startAutoRefresh();
                break;
            // The default path also marks messages seen before it records the count in
            // firstUnreadIndex.
            default:
                activity.markMessagesSeen();
                activity.updateItemStatus(
                        R.string.tap_for_new_messages, false);
                activity.firstUnreadIndex = activity.adapter.getMessageCount();
                activity.isLoading = false;
                MediaUtils.createMainHandler().postDelayed(
                        new ChatUpdateTask(activity, 10), 100);
                activity.startAutoRefresh();
                break;
        }
    }

    @Override
    public void onResult(Object errorCode) {
        activity.isRefreshing = false;
        activity.updateItemStatus(
                R.string.tap_for_new_messages, false);
        // A null errorCode gives 200; otherwise its string form is parsed with 200 as the default.
        // For example, "503" gives 503, which skips the mark-seen and scroll steps below.
        int code = errorCode != null
                ? NumberAbbreviator.parseIntOrDefault(errorCode.toString(), 200) : 200;
        if (code != 503) {
            activity.markMessagesSeen();
            activity.firstUnreadIndex = activity.adapter.getMessageCount();
            MediaUtils.createMainHandler().postDelayed(
                    new ChatUpdateTask(activity, 7), 100);
        }
        // Reload again after 30 seconds
        ChatUpdateTask retry = new ChatUpdateTask(activity, 8);
        // The retry is posted on activity.handler for every code, 503 included. ChatUpdateTask
        // mode 8 calls reloadMessages.
        activity.handler.postDelayed(retry, 30000);
    }
}
