/*
 * Handles taps on a connection row, picked by mode. Mode 0 hands the tapped user back to
 * ConnectionActivity's caller: it packs the user's ids and a serialized ChatUserObject into a
 * bundle, sets it as the result, finishes the activity, and when forChat is set opens ChatActivity
 * with the same bundle. Any other mode sends a follow or unfollow request for the row's user on
 * behalf of the adapter's currentUser.
 */
package app.connection.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatUserObject;
import com.galvator.mytreat.ui.user.UserInfo;

import analytics.AnalyticsLogger;

import app.callbacks.ChatResponseHandler;

import sync.SyncRequests;

import datetime.DateUtils;

public final class UserItemClickListener implements View.OnClickListener {
    public final int mode;
    public final ConnectionViewHolder holder;

    public UserItemClickListener(ConnectionViewHolder vh, int mode) {
        this.mode = mode;
        this.holder = vh;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        ConnectionViewHolder holder = this.holder;
        switch (i) {
            case 0: {
                // The adapter's listener must be a ConnectionLoadCallback for this cast; when it
                // is null the tap does nothing.
                ConnectionLoadCallback listener = (ConnectionLoadCallback) (holder.adapter).listener;
                if (listener != null) {
                    UserInfo user = holder.user;
                    holder.d();
                    int startPageNumber = ConnectionActivity.INITIAL_MODE;
                    ConnectionActivity activity = listener.activity;
                    activity.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", user.Id);
                    bundle.putInt("idno", user.IdNo);
                    ChatUserObject dm = new ChatUserObject();
                    dm.UserId = user.Id;
                    dm.UserIdNo = user.IdNo;
                    dm.Name = user.Name;
                    // Message gets the tap_for_detail string, DateTime the current UTC timestamp,
                    // and the user's PhoneNo travels as Tag.
                    dm.Message = activity.getString(R.string.tap_for_detail);
                    dm.DateTime = DateUtils.getUtcTimestamp();
                    dm.Tag = user.PhoneNo;
                    String rawJson = AnalyticsLogger.getSerializer().toJson(dm);
                    bundle.putString("chatUser", rawJson);
                    Intent data = new Intent();
                    data.setAction("response");
                    data.putExtras(bundle);
                    // -1 is Activity.RESULT_OK; the result is set before finish so the caller
                    // receives it.
                    activity.setResult(-1, data);
                    activity.finish();
                    // ChatActivity starts with the same bundle only when forChat is set, after
                    // finish has already been called.
                    if (activity.forChat) {
                        FrameworkApplication.startActivityWithBundle(bundle, ChatActivity.class);
                    }
                    break;
                }
                break;
            }
            default: {
                UserInfo user2 = holder.user;
                // Sends "u" when the user is already followed and "f" otherwise, e.g. IFollowed
                // false sends "f".
                String action = user2.IFollowed ? "u" : "f";
                // currentUser must be a UserInfo; its IdNo is the side making the request.
                int fromUserIdNo = ((UserInfo) holder.adapter.currentUser).IdNo;
                int toUserIdNo = user2.IdNo;
                SyncRequests.followOrUnfollow(fromUserIdNo, toUserIdNo, action, new ChatResponseHandler(5, holder));
                break;
            }
        }
    }
}
