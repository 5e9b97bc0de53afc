/*
 * Serves as several ChatUserFragment callbacks, with i_id telling the roles apart. The fragment
 * creates it with 0 as the adapter's size listener, 1 as the pull-to-refresh listener, 2 as the
 * activity result callback and 3 as the first fetch's completion callback. RefreshTask creates it
 * with 4 for later fetches. onCountChanged, b() and m() ignore i_id, and onComplete branches on
 * it.
 */
package app.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatUserObject;

import java.util.ArrayList;

import adapters.ChatUserAdapter;
import app.util.AppHelper;
import app.util2.MediaUtils;
import callbacks.Callback;

public final class ChatListCallback
        implements ChatPositionListener, app.progress.j_2, g.b_2, Callback {

    public final int i_id;
    public final ChatUserFragment fragment;

    public ChatListCallback(final ChatUserFragment fragment, int i2) {
        i_id = i2;
        this.fragment = fragment;
    }

    @Override
    public final void onCountChanged(int cnt) {
        fragment.updateEmptyState();
    }

    /**
     * Pull-to-refresh restarts from page 1, marks the fragment as refreshing, and fetches on
     * FrameworkApplication.backgroundExecutor through RefreshTask 1.
     */
    @Override
    public final void b() {
        ChatUserFragment target = fragment;
        target.pageNumber = 1;
        target.refreshing = true;
        // Pull-to-refresh restarts paging at page 1, and loadState goes back to 0 with it.
        target.loadState = 0;
        FrameworkApplication.backgroundExecutor.execute(new RefreshTask(target, 1));
    }

    @Override
    public final void onComplete() {
        // Id 3 updates the empty views directly, with no_notification as the text and no adapter
        // refresh. Every other id, such as 4 after a pull-to-refresh, posts RefreshTask 3 to the
        // main handler, which also refreshes the adapter and hides the spinner.
        switch (i_id) {
            default:
                MediaUtils.createMainHandler().post(new RefreshTask(fragment, 3));
                break;
            case 3:
                TextView tv = (TextView) fragment.binding.file;
                tv.setVisibility(fragment.chatUsers.size() == 0
                        ? View.VISIBLE
                        : View.GONE);

                ImageView iv = (ImageView) fragment.binding.executor;

                iv.setVisibility(fragment.chatUsers.size() != 0
                        ? View.GONE
                        : View.VISIBLE);

                tv.setText(AppHelper.isNetworkConnected()
                        ? R.string.no_notification
                        : R.string.offline_mode_des);

                fragment.updateUnreadIndicator();
                break;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void m(final Object ob) {
        results.ActionResult result = (results.ActionResult) ob;
        // Only RESULT_OK with a non-null Intent continues. Any other result leaves the list as it
        // is.
        if (result.resultCode != Activity.RESULT_OK) {
            return;
        }

        Intent intent = result.data;
        if (intent == null) {
            return;
        }
        com.facebook.appevents.o_2.f(intent);

        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                // If parsing the "chatUser" extra throws for any reason, the catch below swallows
                // it and the list stays unchanged.
                ChatUserObject user = ChatUserObject.fromJson(bundle.getString("chatUser"));

                // update list
                ArrayList users = fragment.chatUsers;
                // The user is added only when contains() finds no equal entry, so a user that is
                // already listed is not added twice.
                if (users != null
                        && !users.contains(user)) {
                    fragment.chatUsers.add(user);
                }

                ChatUserAdapter adapter = fragment.adapter;
                // The adapter is pointed back at the fragment's list before refresh, so both share
                // one list.
                adapter.items = fragment.chatUsers;
                adapter.refresh();
            } catch (Exception ignored) {
            }
        }
    }
}
