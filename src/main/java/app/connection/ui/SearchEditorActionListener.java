/*
 * Reacts to the keyboard action key in two text fields, picked by mode. Mode 0 starts a connection
 * search on ConnectionActivity: it resets paging and sends the query to SEARCH_URL, with
 * ConnectionResponseHandler receiving the reply. Any other mode stores the trimmed text as
 * ChatActivity's chatUser.Message.
 */
package app.connection.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.inbox.ChatActivity;

import base.BaseActivity;

import network.RequestPriority;

import app.callbacks2.DispatchingListener;

import api.ApiEndpoints;

import bundles.BundleFactory;

import network.ApiClient;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final BaseActivity owner;

    public SearchEditorActionListener(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        int i = this.mode;
        BaseActivity owner = this.owner;
        boolean handled = false;
        switch (i) {
            case 0:
                // Action ids 3 and 2 are IME_ACTION_SEARCH and IME_ACTION_GO; any other action
                // returns false untouched.
                if (action == 3 || action == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String query = textView.getText().toString();
                    ConnectionActivity activity = (ConnectionActivity) owner;
                    // The same reset a pull-to-refresh does: page 1, busy flag set, and offset 0
                    // until the reply supplies totalCount.
                    activity.pageNumber = 1;
                    activity.searchVisible = true;
                    activity.offset = 0;
                    DispatchingListener dispatchingListener = new DispatchingListener(24, this);
                    ConnectionResponseHandler responseHandler = new ConnectionResponseHandler(activity, query, dispatchingListener);
                    Bundle params = BundleFactory.create("tag", "searchFor", "a", "fs");
                    // Always requests page 1 with pageSize rows; EndlessScrollListener requests
                    // later pages through fetchConnections.
                    params.putString("pn", String.valueOf(1));
                    params.putString("no", String.valueOf(activity.pageSize));
                    params.putString("q", query);
                    params.putString("idno", String.valueOf(com.facebook.appevents.o_2.m()));
                    ApiClient.request(ApiEndpoints.SEARCH_URL, params, RequestPriority.IMMEDIATE, responseHandler);
                }
                break;
            default:
                // Action 6 is IME_ACTION_DONE. The result is true only when the trimmed text is
                // empty, e.g. "  " trims to "" and the key is reported as handled.
                if (action == 6 || action == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String message = textView.getText().toString().trim();
                    ChatActivity activity2 = (ChatActivity) owner;
                    activity2.chatUser.Message = message;
                    handled = message.isEmpty();
                    break;
                }
                break;
        }
        return handled;
    }
}
