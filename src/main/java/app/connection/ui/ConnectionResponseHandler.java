/*
 * Receives the reply to a connection search and fills ConnectionActivity's users list from it.
 * onReset shows the loading bar, onMessage handles a plain string reply, and onJsonResult parses
 * each JSON result into a UserInfo. Both reply paths end by calling showProgressDelayed and then
 * the optional callback.
 */
package app.connection.ui;

import android.os.Handler;

import androidx.core.widget.ContentLoadingProgressBar;

import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import app.audio.MultiTaskRunnable;

import app.coroutines.CoroutineHelpers;

import app.util2.MediaUtils;

import app.callbacks2.DispatchingListener;

import callbacks.Callback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectionResponseHandler extends CoroutineHelpers {
    public final ConnectionActivity activity;
    public final String query;
    /**
     * May be null; both reply paths check it before calling onComplete.
     */
    public final Callback callback;

    public ConnectionResponseHandler(ConnectionActivity activity, String query, DispatchingListener callback) {
        super();
        this.activity = activity;
        this.query = query;
        this.callback = callback;
    }

    @Override // app.coroutines.CoroutineHelpers
    public final void onReset() {
        ((ContentLoadingProgressBar) (activity.binding.loading)).show();
    }

    @Override // app.coroutines.CoroutineHelpers
    public final void onMessage(String response) {
        final ConnectionActivity activity = this.activity;
        activity.showProgressDelayed(new int[0]);
        Callback callback = this.callback;
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override // app.coroutines.CoroutineHelpers
    public final void onJsonResult(int totalCount, int errorCode, JSONArray results) {
        Handler mainHandler = MediaUtils.createMainHandler();
        // Posted before any parsing, so this runnable with 26 and the query is queued whatever the
        // outcome.
        mainHandler.post(new MultiTaskRunnable(this, 26, query));
        final ConnectionActivity activity = this.activity;
        try {
            boolean hasResults = results != null && results.length() > 0;
            // No results: the adapter's items are cleared even when a later page was requested,
            // while activity.users is left as it was.
            if (!hasResults) {
                ConnectionAdapter connectionAdapter = activity.userAdapter;
                connectionAdapter.items.clear();
                connectionAdapter.d();
            } else {
                int pageNumber = activity.pageNumber;
                ArrayList users = activity.users;
                // The first page replaces whatever was listed before.
                if (pageNumber == 1) {
                    users.clear();
                    ConnectionAdapter connectionAdapter2 = activity.userAdapter;
                    connectionAdapter2.items.clear();
                    connectionAdapter2.d();
                }
                // totalCount becomes offset, the page ceiling EndlessScrollListener compares
                // against; e.g. totalCount 3 lets pages 2 and 3 load and stops when the next page
                // would be 4.
                activity.offset = totalCount;
                for (int index = 0; index < results.length(); index++) {
                    JSONObject accountData = results.getJSONObject(index);
                    // Each object goes through its string form into UserInfo.fromJson, and users
                    // are appended in response order.
                    UserInfo userInfo = UserInfo.fromJson(accountData.toString());
                    users.add(userInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.showProgressDelayed();
        Callback callback = this.callback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
