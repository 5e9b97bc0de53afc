/*
 * Turns a fling on one of eight lists into a request for more data, picked by mode. Modes 0, 1 and
 * 3 to 7 (connections, follows, chat users, notifications, bookmarks, live feed and live search)
 * share one paging rule, while mode 2 handles chat history. A paging list loads only when it
 * cannot scroll further down and its owner is not already loading. The page counter is advanced
 * and capped at the owner's ceiling, and the loader receives a PageLoadedCallback carrying this
 * listener, the item count before loading and a mode from 2 to 8. The return value tells
 * RecyclerView whether the fling is consumed.
 */
package app.connection.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.follow.FollowActivity;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import paging.PageLoadedCallback;

import java.util.ArrayList;

import network.RequestPriority;

import app.chat.ChatAdapter;
import app.chat.ChatLoadCallback;
import app.chat.ChatRequestCallback;
import app.chat.ChatUserFragment;
import app.chat.NotificationsFragment;

import app.feed.ui.BookmarkFragment;
import app.feed.ui.LiveFeedFragment;
import app.feed.ui.LiveSearchFragment;

import api.ApiEndpoints;

import bundles.BundleFactory;

import network.ApiClient;

public final class EndlessScrollListener extends RecyclerView.OnFlingListener {
    public final int mode;
    /**
     * Cast to the owner type that matches mode, so a mismatched pair throws ClassCastException on
     * the first fling.
     */
    public final Object target;

    public EndlessScrollListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    // Requests the next page once the list cannot scroll further down.
    @Override
    public final boolean onFling(int dx, int dy) {
        int i = mode;
        boolean handled = true;
        Object obj = target;
        switch (i) {
            case 0: {
                ConnectionActivity activity = (ConnectionActivity) obj;
                // Item count taken before the next page arrives and handed to PageLoadedCallback.
                int totalItemCount = activity.userAdapter.a();
                if (!((RecyclerView) (activity.binding.users)).canScrollVertically(1)) {
                    // searchVisible is the busy flag: while a load runs, the fling is consumed and
                    // nothing is requested.
                    if (activity.searchVisible) {
                        handled = true;
                    } else {
                        int next = activity.pageNumber + 1;
                        activity.pageNumber = next;
                        // Past the last page: e.g. offset 5 and pageNumber 5 gives next 6, so
                        // pageNumber goes back to 5 and the fling is consumed without a fetch.
                        if (next > activity.offset) {
                            activity.pageNumber = activity.offset;
                            handled = true;
                        } else {
                            // The flag is set before fetching so later flings are consumed until
                            // the load ends, while this fling is returned unconsumed and scrolls
                            // normally.
                            activity.searchVisible = true;
                            activity.fetchConnections(new PageLoadedCallback(this, totalItemCount, 2));
                            handled = false;
                        }
                    }
                    return handled;
                }
                // The list can still scroll down, so RecyclerView handles the fling itself.
                handled = false;
                return handled;
            }
            case 1: {
                final FollowActivity activity2 = (FollowActivity) obj;
                // Same rule as mode 0, with isLoading as the busy flag, offset as the ceiling and
                // fetchList as the loader.
                int totalItemCount2 = activity2.adapter.a();
                if (((RecyclerView) (activity2.binding.file)).canScrollVertically(1)) {
                    handled = false;
                } else if (activity2.isLoading) {
                    handled = true;
                } else {
                    int next2 = activity2.pageNumber + 1;
                    activity2.pageNumber = next2;
                    if (next2 > activity2.offset) {
                        activity2.pageNumber = activity2.offset;
                        handled = true;
                    } else {
                        activity2.isLoading = true;
                        activity2.fetchList(new PageLoadedCallback(this, totalItemCount2, 3));
                        handled = false;
                    }
                }
                return handled;
            }
            case 2: {
                final ChatActivity activity3 = (ChatActivity) obj;
                boolean isScrolledToBottom = !((RecyclerView) (activity3.binding.P)).canScrollVertically(1);
                // canScrollVertically(1) false means the bottom is reached and (-1) false means
                // the top; in the two calls after this line, 8 and 0 are View.GONE and
                // View.VISIBLE, so at the bottom M and R are both hidden, and elsewhere M is shown
                // while R keeps its visibility.
                boolean isScrolledToTop = !((RecyclerView) (activity3.binding.P)).canScrollVertically(-1);
                ((ImageView) (activity3.binding.M)).setVisibility((isScrolledToBottom ? 8 : 0));
                ((TextView) (activity3.binding.R)).setVisibility((isScrolledToBottom ? 8 : ((TextView) activity3.binding.R).getVisibility()));
                // At the bottom, newer messages load through ChatLoadCallback mode 4 and the fling
                // is left unconsumed.
                if (isScrolledToBottom) {
                    activity3.loadMessages(new ChatLoadCallback(activity3, 4));
                    return false;
                }
                if (isScrolledToTop) {
                    ChatLoadCallback callback = new ChatLoadCallback(activity3, 2);
                    // isScrolledToBottom is false in this branch, so every return from here on
                    // leaves the fling unconsumed; a running load or refresh skips the history
                    // request.
                    if (activity3.isLoading || activity3.isRefreshing) {
                        return isScrolledToBottom;
                    }
                    ChatAdapter chatAdapter = activity3.adapter;
                    chatAdapter.getClass();
                    // When the adapter has no first item the lookup throws, and oldestMessageId
                    // stays 0.
                    long oldestMessageId = 0L;
                    try {
                        oldestMessageId = ((ChatItemObject) chatAdapter.items.get(0)).Id;
                    } catch (Exception e) {
                    }
                    // token is sent as fuid and userIdNo as from; partnerIdNo is the chat user on
                    // the other side.
                    String token = o_2.t();
                    int userIdNo = o_2.m();
                    int partnerIdNo = activity3.chatUser.UserIdNo;
                    ChatRequestCallback requestCallback = new ChatRequestCallback(activity3, callback, 1);
                    // The history request asks for pageSize messages, with cid set to the Id of
                    // the adapter's first item, or 0 when there is none.
                    Bundle params = BundleFactory.create("tag", "fetchHistoryOf", "a", "fold");
                    params.putString("no", String.valueOf(activity3.pageSize));
                    params.putString("fuid", token);
                    params.putString("from", String.valueOf(userIdNo));
                    params.putString("to", String.valueOf(partnerIdNo));
                    params.putString("cid", String.valueOf(oldestMessageId));
                    ApiClient.request(ApiEndpoints.CHAT_HISTORY_URL, params, RequestPriority.IMMEDIATE, requestCallback);
                    return isScrolledToBottom;
                }
                // Neither end is reached, so nothing is loaded.
                return isScrolledToBottom;
            }
            case 3: {
                ChatUserFragment fragment = (ChatUserFragment) obj;
                // Same rule as mode 0, but the count is the size of the adapter's items list, the
                // ceiling is loadState and refreshing is the busy flag.
                int totalItemCount3 = ((ArrayList) (fragment.adapter.items)).size();
                if (!((RecyclerView) (fragment.binding.adTypes)).canScrollVertically(1)) {
                    if (fragment.refreshing) {
                        handled = true;
                    } else {
                        int next3 = fragment.pageNumber + 1;
                        fragment.pageNumber = next3;
                        if (next3 > fragment.loadState) {
                            fragment.pageNumber = fragment.loadState;
                            handled = true;
                        } else {
                            fragment.refreshing = true;
                            fragment.fetchChatUsers(new PageLoadedCallback(this, totalItemCount3, 4));
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                NotificationsFragment fragment2 = (NotificationsFragment) obj;
                // Notifications page through page and offset, with refreshing as the busy flag and
                // fetchNotifications as the loader.
                int totalItemCount4 = fragment2.adapter.notifications.size();
                if (fragment2.binding.recyclerView.canScrollVertically(1)) {
                    handled = false;
                } else if (fragment2.refreshing) {
                    handled = true;
                } else {
                    int next4 = fragment2.page + 1;
                    fragment2.page = next4;
                    if (next4 > fragment2.offset) {
                        fragment2.page = fragment2.offset;
                        handled = true;
                    } else {
                        fragment2.refreshing = true;
                        fragment2.fetchNotifications(new PageLoadedCallback(this, totalItemCount4, 5));
                        handled = false;
                    }
                }
                return handled;
            }
            case 5: {
                BookmarkFragment fragment3 = (BookmarkFragment) obj;
                // Bookmarks use loading as the busy flag and loadLikes as the loader.
                int totalItemCount5 = fragment3.adapter.getItemCount();
                if (!((RecyclerView) (fragment3.binding.factory)).canScrollVertically(1)) {
                    if (fragment3.loading) {
                        handled = true;
                    } else {
                        int next5 = fragment3.page + 1;
                        fragment3.page = next5;
                        if (next5 > fragment3.offset) {
                            fragment3.page = fragment3.offset;
                            handled = true;
                        } else {
                            fragment3.loading = true;
                            fragment3.loadLikes(new PageLoadedCallback(this, totalItemCount5, 6));
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                LiveFeedFragment fragment4 = (LiveFeedFragment) obj;
                // Live feed follows the same rule with loading and loadLiveFeed.
                int totalItemCount6 = fragment4.adapter.getItemCount();
                if (!((RecyclerView) (fragment4.binding.factory)).canScrollVertically(1)) {
                    if (fragment4.loading) {
                        handled = true;
                    } else {
                        int next6 = fragment4.page + 1;
                        fragment4.page = next6;
                        if (next6 > fragment4.offset) {
                            fragment4.page = fragment4.offset;
                            handled = true;
                        } else {
                            fragment4.loading = true;
                            fragment4.loadLiveFeed(new PageLoadedCallback(this, totalItemCount6, 7));
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // Any mode above 6 is treated as a LiveSearchFragment, paging performSearch with
                // refreshing as the busy flag.
                LiveSearchFragment fragment5 = (LiveSearchFragment) obj;
                int totalItemCount7 = fragment5.adapter.getItemCount();
                if (!((RecyclerView) (fragment5.binding.factory)).canScrollVertically(1)) {
                    if (fragment5.refreshing) {
                        handled = true;
                    } else {
                        int next7 = fragment5.page + 1;
                        fragment5.page = next7;
                        if (next7 > fragment5.offset) {
                            fragment5.page = fragment5.offset;
                            handled = true;
                        } else {
                            fragment5.refreshing = true;
                            fragment5.performSearch(new PageLoadedCallback(this, totalItemCount7, 8));
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
