/*
 * Routes taps on the user profile screen to one behaviour, chosen by the kind value fixed at
 * construction. Each click reads the user's fields and view binding from the activity at that
 * moment, not from a copy taken earlier. Some branches act directly on the screen, such as going
 * back or toggling the QR box. Others hand off to a network request, a browser, a chat or follow
 * screen, or a photo viewer. Case 8 also defers QR drawing to a LiveUserTask posted to the main
 * handler.
 */
package app.liveuser;

import android.os.Bundle;
import android.view.View;

import actions.UserInfoCallback;

import analytics.AnalyticsLogger;

import app.callbacks.ChatResponseHandler;
import app.util2.MediaUtils;

import com.facebook.appevents.j_2;
import com.facebook.appevents.o_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.network.MiniWebBrowser;
import com.galvator.mytreat.ui.follow.FollowActivity;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import sync.SyncRequests;

public final class LiveUserClickListener implements View.OnClickListener {
    public LiveUserClickListener(final LiveUserActivity activity, final int action) {
        this.kind = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                j_2.w(activity.binding.location.getText().toString());
                return;
            case 2:
                // The FbId is opened only when it contains "facebook.com"; any other value makes
                // the click do nothing.
                if (activity.userInfo.FbId.contains("facebook.com")) {
                    MiniWebBrowser.launch(activity.userInfo.FbId);
                }
                return;

            case 3:
                // Unlike case 2, the Website value is passed to the browser without any check.
                MiniWebBrowser.launch(activity.userInfo.Website);
                return;
            case 4:
                AnalyticsLogger.logEvent("open_chat_from_user", "", "user");
                ChatActivity.start(activity.userInfo.IdNo);
                return;
            case 5:
                // The fetched result goes to a UserInfoCallback of kind 3 bound to this activity,
                // not back to this listener.
                final UserInfoCallback callback = new UserInfoCallback(3, activity);
                SyncRequests.fetchUserInfo(activity.userInfo.IdNo, callback, activity.userInfo.Id);
                return;
            case 6:
                // The action follows the current follow state: "u" when IFollowed is true, "f"
                // when false. The reply is handled by a ChatResponseHandler of kind 18.
                final String action = activity.userInfo.IFollowed ? "u" : "f";
                SyncRequests.followOrUnfollow(o_2.m(),
                        activity.userInfo.IdNo, action, new ChatResponseHandler(18, activity));
                return;

            case 7:
                activity.binding.qrcodeBox.setVisibility(View.GONE);
                return;
            case 8:

                // The box is toggled before the task is posted, so LiveUserTask sees the new
                // state. It draws the QR only when this tap has just made the box visible, and
                // does nothing on a hiding tap.
                activity.binding.qrcodeBox.setVisibility(activity.binding.qrcodeBox.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                MediaUtils.createMainHandler().post(new LiveUserTask(activity, 1));
                return;

            case 9: {
                final Bundle bundle = new Bundle();
                bundle.putString("userid", activity.userInfo.Id);
                bundle.putInt("idno", activity.userInfo.IdNo);
                // Cases 9 and 10 build identical bundles except for "type": "f1" here and "f0" in
                // case 10.
                bundle.putString("type", "f1");
                FrameworkApplication.startActivityWithBundle(bundle, FollowActivity.class);
                return;
            }
            case 10: {
                final Bundle bundle = new Bundle();
                bundle.putString("userid", activity.userInfo.Id);
                bundle.putInt("idno", activity.userInfo.IdNo);
                bundle.putString("type", "f0");
                FrameworkApplication.startActivityWithBundle(bundle, FollowActivity.class);
                return;
            }

            case 11:
                // Any exception while building or starting the viewer is printed and swallowed, so
                // a failed avatar tap just leaves the screen unchanged.
                try {
                    final PhotoViewerActivity viewerActivity = new PhotoViewerActivity();

                    viewerActivity.showSingleUrl(activity.userInfo.getAvatarUrl());
                    viewerActivity.startViewerActivity();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            // Every kind outside 0 to 11 lands here and shows the cover image, with the same
            // swallow-and-print handling as the avatar case.
            default:
                try {
                    final PhotoViewerActivity viewerActivity = new PhotoViewerActivity();

                    viewerActivity.showSingleUrl(activity.userInfo.getCoverUrl());
                    viewerActivity.startViewerActivity();

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    public final int kind;
    public final LiveUserActivity activity;
}
