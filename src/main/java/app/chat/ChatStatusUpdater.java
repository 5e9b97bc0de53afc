/*
 * Runnable that shows or hides the TextView in binding.R and sets its text to the given string
 * resource, so the change can be posted to the thread that owns the view. visible true maps to
 * VISIBLE and false to GONE.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import com.galvator.mytreat.ui.inbox.ChatActivity;

public final class ChatStatusUpdater implements Runnable {

    public final ChatActivity activity;
    public final boolean visible;
    public final int textResId;

    public ChatStatusUpdater(ChatActivity activity, boolean visible, int textResId) {
        this.activity = activity;
        this.visible = visible;
        this.textResId = textResId;
    }

    @Override
    public void run() {
        ((TextView) activity.binding.R)
                .setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) activity.binding.R).setText(textResId);
    }
}
