/*
 * Reacts to a chat request for ChatActivity. onReset marks loading and shows a status text.
 * onMessage, empty results and exceptions call callback.onRetry. A non-empty JSON array is handed,
 * with this object and the callback, to an ArrayTask on the background executor. Mode selects the
 * status text and the ArrayTask code 21, 22 or 23.
 */
package app.chat;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatActivity;

import app.coroutines.CoroutineHelpers;
import callbacks.Callback;
import runners.ArrayTask;

import org.json.JSONArray;

public final class ChatRequestCallback extends CoroutineHelpers {

    public final ChatActivity activity;
    public final Callback callback;
    public final int mode;

    public ChatRequestCallback(ChatActivity activity, Callback callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onReset() {
        // Every mode sets isLoading to true; only mode 1 shows the checking-history text.
        // ChatClickListener refuses to send while isLoading is set.
        switch (mode) {
            case 0:
                activity.isLoading = true;
                activity.updateItemStatus(
                        R.string.checking_for_new_messages, true);
                break;
            case 1:
                activity.isLoading = true;
                activity.updateItemStatus(
                        R.string.checking_history, true);
                break;
            default:
                activity.isLoading = true;
                activity.updateItemStatus(
                        R.string.checking_for_new_messages, true);
                break;
        }
    }

    @Override
    public void onMessage(String message) {
        // The message text is not read; each mode just calls onRetry when a callback exists.
        switch (mode) {
            case 0:
                if (callback != null) callback.onRetry();
                break;
            case 1:
                if (callback != null) callback.onRetry();
                break;
            default:
                if (callback != null) callback.onRetry();
                break;
        }
    }

    @Override
    public void onJsonResult(int requestId, int resultCode,
                              JSONArray dataArray) {
        switch (mode) {
            case 0:
                try {
                    // Only a non-null array with at least one element is processed. A null array
                    // or length 0 goes straight to onRetry without starting background work.
                    if (dataArray != null && dataArray.length() > 0) {
                        // Work on the array runs on FrameworkApplication.backgroundExecutor, not
                        // on the thread that delivered the result.
                        FrameworkApplication.backgroundExecutor
                                .execute(new ArrayTask(
                                        this, dataArray,
                                        callback, 21));
                    } else {
                        if (callback != null) callback.onRetry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) callback.onRetry();
                }
                break;
            case 1:
                try {
                    if (dataArray != null && dataArray.length() > 0) {
                        FrameworkApplication.backgroundExecutor
                                .execute(new ArrayTask(
                                        this, dataArray,
                                        callback, 22));
                    } else {
                        if (callback != null) callback.onRetry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) callback.onRetry();
                }
                break;
            default:
                try {
                    if (dataArray != null && dataArray.length() > 0) {
                        FrameworkApplication.backgroundExecutor
                                .execute(new ArrayTask(
                                        this, dataArray,
                                        callback, 23));
                    } else {
                        // Only the default mode empties adapter.items on an empty result; modes 0
                        // and 1 keep the current items.
                        activity.adapter.items.clear();
                        if (callback != null) callback.onRetry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) callback.onRetry();
                }
                break;
        }
    }
}
