/*
 * Runs as the onComplete callback when one "next page" request of an EndlessScrollListener list
 * finishes. It finds the host screen through the listener, clears that screen's loading flag so
 * the next bottom hit can ask for another page, and scrolls the list to the first row the new page
 * added.
 */
package paging;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.follow.FollowActivity;

import app.chat.ChatUserFragment;
import app.chat.NotificationsFragment;
import app.connection.ui.EndlessScrollListener;
import app.feed.ui.BookmarkFragment;
import app.feed.ui.LiveFeedFragment;
import app.feed.ui.LiveSearchFragment;
import callbacks.Callback;

/**
 * Ends one "next page" request of an EndlessScrollListener list: clears the host's in-flight flag
 * so the next bottom hit can ask for another page, and brings the first row of the new page into
 * view. code is the listener's mode + 2.
 */
public final class PageLoadedCallback implements Callback {
    public final EndlessScrollListener listener;
    public final int previousCount;
    public final int code;

    public PageLoadedCallback(EndlessScrollListener listener, int previousCount, int code) {
        this.listener = listener;
        this.previousCount = previousCount;
        this.code = code;
    }

    @Override
    public final void onComplete() {
        // The host's real type must match code, or the cast below throws ClassCastException.
        Object host = listener.target;
        RecyclerView list;
        // Codes 2 to 7 pick ConnectionActivity, FollowActivity, ChatUserFragment,
        // NotificationsFragment, BookmarkFragment and LiveFeedFragment; any other code is treated
        // as LiveSearchFragment.
        switch (code) {
            case 2:
                ((ConnectionActivity) host).searchVisible = false;
                list = ((ConnectionActivity) host).binding.users;
                break;
            case 3:
                ((FollowActivity) host).isLoading = false;
                list = (RecyclerView) ((FollowActivity) host).binding.file;
                break;
            case 4:
                ((ChatUserFragment) host).refreshing = false;
                list = (RecyclerView) ((ChatUserFragment) host).binding.adTypes;
                break;
            case 5:
                ((NotificationsFragment) host).refreshing = false;
                list = ((NotificationsFragment) host).binding.recyclerView;
                break;
            case 6:
                ((BookmarkFragment) host).loading = false;
                list = (RecyclerView) ((BookmarkFragment) host).binding.factory;
                break;
            case 7:
                ((LiveFeedFragment) host).loading = false;
                list = (RecyclerView) ((LiveFeedFragment) host).binding.factory;
                break;
            default:
                ((LiveSearchFragment) host).refreshing = false;
                list = (RecyclerView) ((LiveSearchFragment) host).binding.factory;
                break;
        }
        // With previousCount 20 and a page of 10 rows the count is 30, so the list scrolls to
        // position 20, the first new row. A page that added nothing, or a missing list or adapter,
        // leaves the list where it is.
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > previousCount) {
            list.smoothScrollToPosition(previousCount);
        }
    }
}
