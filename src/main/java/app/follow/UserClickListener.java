/*
 * Handles clicks in a follow list row. Mode 0 opens LiveUserActivity for the row's user; any other
 * mode sends a follow or unfollow request through SyncRequests, with a ChatResponseHandler built
 * on the holder to take the reply. The user is read from the holder at click time, so it is
 * whichever user the adapter bound last.
 */
package app.follow;

import android.view.View;

import app.callbacks.ChatResponseHandler;

import com.galvator.mytreat.ui.user.LiveUserActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import sync.SyncRequests;

public final class UserClickListener implements View.OnClickListener {
    public final int mode;
    public final FollowViewHolder holder;

    public UserClickListener(FollowViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FollowViewHolder followViewHolder = holder;
                UserInfo user = followViewHolder.user;
                String id = user.Id;
                LiveUserActivity.launch(user.IdNo, id);
                return;
            }
            default: {
                FollowViewHolder followViewHolder = holder;
                UserInfo user = followViewHolder.user;
                // An already followed user gets u, so the request unfollows; any other user gets
                // f.
                String followAction = user.IFollowed ? "u" : "f";
                // The acting user is the signed-in one: IFollowed, which picks the action, is
                // the server's answer for them (as on the user page).
                int userId = com.facebook.appevents.o_2.m();
                int targetUserId = user.IdNo;

                SyncRequests.followOrUnfollow(userId, targetUserId, followAction,
                        new ChatResponseHandler(7, followViewHolder));
                return;
            }
        }
    }
}
