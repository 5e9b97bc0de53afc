/*
 * Runs a confirmed chat action against the server when onNegative fires. i_id picks the request: 0
 * deletes every message between the current user and `user`, and any other value marks the chat as
 * seen. ChatUserFragment.B builds this task with id 0 or 1 and sets it as the confirmation popup's
 * listener. Both branches post to ApiEndpoints.baseUrl at IMMEDIATE priority, and a
 * ChatResponseHandler gets the response.
 */
package app.chat;

import android.os.Bundle;

import com.galvator.mytreat.ui.inbox.ChatUserObject;

import api.ApiEndpoints;
import app.callbacks.ChatResponseHandler;
import app.util2.MediaUtils;
import network.ApiClient;

/*
 * Runs the confirmed chat action: delete the conversation or mark it as read
 */
public final class ChatActionTask extends MediaUtils {

    public final ChatUserObject user;
    public final ChatUserFragment fragment;
    /**
     * Only 0 selects the delete branch, so the fragment's id 1 and any other value take the
     * mark-as-seen branch.
     */
    public final int i_id;

    public ChatActionTask(final ChatUserFragment fragment, final ChatUserObject u, int id) {
        super();

        i_id = id;
        this.fragment = fragment;
        user = u;
    }

    /** {@inheritDoc} */
    @Override
    public final void onNegative() {
        final network.RequestPriority priority = network.RequestPriority.IMMEDIATE;
        String body;
        final int this_user;
        final int other_user;

        switch (i_id) {
            case 0:
                // forever delete all message from the chat
                this_user = com.facebook.appevents.o_2.m();
                other_user= user.UserIdNo;
                body = "deleteChatForeveAllr";
                // Handler code 9 (delete) and code 10 (seen) keep the two responses apart, and
                // both handlers get this task.
                ChatResponseHandler deleteExec = new ChatResponseHandler(9, this);
                Bundle deleteParams = bundles.BundleFactory.bundleOf("tag", body
                        , "a", "dall");

                // For a delete, "from" carries o_2.m() and "to" carries the chat user's UserIdNo.
                deleteParams.putString("from", String.valueOf(this_user));
                deleteParams.putString("to", String.valueOf(other_user));

                ApiClient.post(ApiEndpoints.baseUrl, deleteParams
                        , priority, deleteExec);
                break;
            default:
                // mark message as seen
                other_user = user.UserIdNo;
                this_user = com.facebook.appevents.o_2.m();

                body = "seenAllChat";
                ChatResponseHandler changeExec = new ChatResponseHandler(10, this);
                Bundle changeParams = bundles.BundleFactory.bundleOf("tag", body
                        , "a", "seenall");

                // The roles are swapped compared with the delete branch: "from" is the chat user's
                // UserIdNo and "to" is o_2.m().
                changeParams.putString("from", String.valueOf(other_user));
                changeParams.putString("to", String.valueOf(this_user));

                ApiClient.post(ApiEndpoints.baseUrl, changeParams
                        , priority, changeExec);
        }
    }
}
