/*
 * Fragment that lists the current user's chat partners, with paging, pull-to-refresh, an empty
 * state and an unread flag in EventViewModel. D inflates and checks the views, and N runs setup
 * once: it creates the adapter, sets the listeners and starts the first fetchChatUsers with
 * ChatListCallback 3. A pull-to-refresh resets to page 1 and runs RefreshTask 1 on a background
 * executor. That task fetches with ChatListCallback 4, whose completion posts RefreshTask 3 to the
 * main thread to hand chatUsers to the adapter. A row's context menu stores
 * adapter.selectedPosition, which B reads to open a confirmation popup backed by ChatActionTask.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatUserObject;

import java.util.ArrayList;
import java.util.Iterator;

import actions.DispatchCallback;
import adapters.ChatUserAdapter;
import api.ApiEndpoints;
import app.connection.ui.EndlessScrollListener;
import app.db.schema.CsiReporter;
import app.popup.PopupDialog;
import app.util.AppHelper;
import app.util2.MediaUtils;
import callbacks.Callback;
import holders.ActionHolder;
import network.ApiClient;
import viewmodel.EventViewModel;

public class ChatUserFragment extends j1.z_2 {

    public static final int DEFAULT_CALLER = 0;
    public final String logTag;
    public final j1.l0_2 refreshHandler;
    /**
     * The adapter is built on this list, and RefreshTask 3 and ChatListCallback.m point
     * adapter.items back at it.
     */
    public ArrayList chatUsers;

    public boolean initialized;
    public CsiReporter binding;
    public ChatUserAdapter adapter;
    /**
     * Sent as "pn". It starts at 1 and pull-to-refresh sets it back to 1.
     */
    public int pageNumber;
    public int pageSize;
    public int loadState;
    /**
     * Set true when pull-to-refresh starts and false again when RefreshTask 3 runs.
     */
    public boolean refreshing;
    public EventViewModel viewModel;
    public final g.e_2 launcher;

    public ChatUserFragment() {
        logTag = this.getClass().getSimpleName();
        binding = null;
        // I() and J() later call b(false) and b(true) on this handler.
        refreshHandler = new j1.l0_2(4, this, true);
        chatUsers = new ArrayList();
        initialized = false;
        int pageSize_ = AppHelper.getInstance().pageSize;
        pageNumber = 1;
        pageSize = pageSize_;
        loadState = 0;
        refreshing = false;

        // register the activity result callback
        ChatListCallback resultCallback = new ChatListCallback(this, 2);
        h.c_2 contract = new h.c_2();
        // The launcher's results go to ChatListCallback 2, whose m() adds a returned "chatUser" to
        // the list.
        launcher =  Q(resultCallback, contract);
    }

    /** {@inheritDoc} */
    @Override
    public final void A(final Context context) {
        super.A(context);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean B(final MenuItem menuItem) {
        ChatUserObject user = null;
        // ChatUserViewHolder.onCreateContextMenu stores this position. Before any menu opens it is
        // -1, and the method then does nothing.
        int pos = adapter.selectedPosition;
        if (pos >= 0) {
            try {
                // If the lookup throws, user stays null and is passed to ChatActionTask as null.
                user = (ChatUserObject) adapter.items.get(pos);
            } catch (Exception ignored) {
            }

            if (menuItem != null) {
                // show popup
                PopupDialog popupDialog;
                if (menuItem.getItemId() == R.id.action_delete_chat) {

                    //
                    // show "Are you sure ..."
                    //
                    popupDialog = new PopupDialog();
                    popupDialog.singleButton = false;
                    popupDialog.title = q(R.string.delete);
                    popupDialog.body = q(R.string.are_you_sure_to_delete);
                    // The confirming label goes in noText and "No" in yesText, which matches
                    // ChatActionTask doing its work in onNegative.
                    popupDialog.noText = q(R.string.delete);
                    popupDialog.yesText = q(android.R.string.no);
                    popupDialog.cancelable = true;
                    popupDialog.listener = new ChatActionTask(this, user, 0);
                    popupDialog.buildPopupView();
                    popupDialog.showBuiltDialog();
                } else if (menuItem.getItemId() == R.id.action_seen_chat) {

                    //
                    // show "Are you sure ..."
                    //
                    popupDialog = new PopupDialog();
                    popupDialog.singleButton = false;
                    popupDialog.title = q(R.string.mark_as_read);
                    popupDialog.body = q(R.string.are_you_sure_to_mark_as_read);
                    popupDialog.noText = q(android.R.string.ok);
                    popupDialog.yesText = q(android.R.string.no);
                    popupDialog.cancelable = true;
                    popupDialog.listener = new ChatActionTask(this, user, 1);
                    popupDialog.buildPopupView();
                    popupDialog.showBuiltDialog();
                }
            }
            // Every path returns false, whether or not a popup was shown.
            return false;
        }

        return false;
    }

    /** {@inheritDoc} */
    @Override
    public final View D(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = m().inflate(R.layout.fragment_chat_user, null, false);
        int id = R.id.box_empty;
        // Each required child is looked up in turn, and id always holds the one being checked. The
        // first one missing reaches the NullPointerException below with its resource name.
        RelativeLayout empty = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.box_empty, root);

        if (empty != null) {
            id = R.id.compose;
            FloatingActionButton config = (FloatingActionButton)
                    com.bumptech.glide.f_2.h(R.id.compose, root);
            if (config != null) {
                ConstraintLayout main = (ConstraintLayout) root;
                id = R.id.iv_nodata;
                ImageView executor = (ImageView) com.bumptech.glide.f_2.h(R.id.iv_nodata, root);
                if (executor != null) {
                    id = R.id.loading;
                    ContentLoadingProgressBar load = (ContentLoadingProgressBar)
                            com.bumptech.glide.f_2.h(R.id.loading, root);
                    if (load != null) {
                        id = R.id.rvChatList;
                        RecyclerView list = (RecyclerView) com.bumptech.glide.f_2.h(R.id.rvChatList, root);
                        if (list != null) {
                            id = R.id.swipeToRefresh;
                            SwipeRefreshLayout refresh = (SwipeRefreshLayout) com.bumptech.glide.f_2.h(R.id.swipeToRefresh, root);
                            if (refresh != null) {
                                id = R.id.tv_no_content;
                                TextView file = (TextView) com.bumptech.glide.f_2.h(R.id.tv_no_content, root);
                                if (file != null) {
                                    // Later code reads the list as binding.adTypes, the refresh
                                    // layout as binding.writeToFile, the empty text as
                                    // binding.file, the empty image as binding.executor and the
                                    // compose button as binding.config.
                                    CsiReporter binding = new CsiReporter(
                                            main
                                            , empty
                                            , config
                                            , main
                                            , executor
                                            , load
                                            , list
                                            , refresh
                                            , file, 12);
                                    this.binding = binding;
                                    return this.binding.getLayout();
                                }
                            }
                        }
                    }
                }
            }
        }

        String path = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

    /** {@inheritDoc} */
    @Override
    public final void F() {
        m0 = true;
        CsiReporter binding = this.binding;
        if (binding != null) {
            // Removes all scroll listeners from the list when a binding exists.
            ArrayList list = null; ((RecyclerView) binding.adTypes).clearOnScrollListeners();
            if (list != null) {
                list.clear();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void I() {
        m0 = true;
        e.t_2 handler = refreshHandler;
        if (handler != null) {
            handler.b(false);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void J() {
        m0 = true;
        e.t_2 handler = refreshHandler;
        if (handler != null) {
            handler.b(true);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void L() {
        m0 = true;
    }

    /** {@inheritDoc} */
    @Override
    public final void N(final View view) {
        // The view model is fetched on every N call, including calls that skip the setup block
        // below.
        viewModel = (EventViewModel) (new android.support.v4.media.session.m_2((b1_2) R()))
                .r(EventViewModel.class);

        // The initialized flag makes the rest run once per fragment instance, so a later N call
        // neither builds a second adapter nor refetches.
        if (!initialized) {
            pageSize = AppHelper.getInstance().pageSize;
            if (adapter == null) {
                ChatUserAdapter chatUserAdapter = new ChatUserAdapter(chatUsers);
                chatUserAdapter.sizeListener = new ChatListCallback(this, 0);
                // A non-null actionHolder is what lets ChatItemClickListener2 open a chat on a row
                // tap.
                chatUserAdapter.actionHolder = new ActionHolder(2);
                adapter = chatUserAdapter;
                ((RecyclerView) binding.adTypes).setAdapter(chatUserAdapter);
            }

            ((RecyclerView) binding.adTypes)
                    .setOnFlingListener(new EndlessScrollListener(3, this));

            ((SwipeRefreshLayout) binding.writeToFile).setOnRefreshListener(
                    new ChatListCallback(this, 1)
            );

            // The first page's completion uses id 3, which updates the empty views without posting
            // RefreshTask 3.
            fetchChatUsers(new ChatListCallback(this, 3));

            ((FloatingActionButton) binding.config).setOnClickListener(
                    new com.facebook.t_2(23, this)
            );

            initialized = true;
        }
    }

    public final void fetchChatUsers(Callback callback) {
        final String fuid = com.facebook.appevents.o_2.t();
        final int this_user = com.facebook.appevents.o_2.m();
        int page = pageNumber;
        int no = pageSize;

        String body = "fetchChatUserList";
        DispatchCallback pool = new DispatchCallback(this, 7, callback);
        Bundle params = bundles.BundleFactory.bundleOf("tag", body
                , "a", "fuk");

        // For example, with pageNumber 1 and a pageSize of 20 the request carries pn "1" and no
        // "20", along with o_2.m() as "from" and o_2.t() as "fuid".
        params.putString("pn", String.valueOf(page));
        params.putString("no", String.valueOf(no));
        params.putString("from", String.valueOf(this_user));
        params.putString("fuid", fuid);

        // DispatchCallback (code 7) gets the response together with the caller's callback.
        ApiClient.get(ApiEndpoints.baseUrl, params
                , network.RequestPriority.IMMEDIATE, pool);
    }

    /** Hides the refreshing effect after the given delay in ms (50 by default) */
    public final void hideRefreshDelayed(final int... vararg) {
        int delay;
        // Only the first argument is read. hideRefreshDelayed(300) waits 300 ms, and
        // hideRefreshDelayed() waits 50.
        if (vararg.length > 0) {
            delay = vararg[0];
        } else {
            delay = 50;
        }

        // RefreshTask 2 stops the SwipeRefreshLayout spinner on the main handler.
        RefreshTask task = new RefreshTask(this, 2);
        MediaUtils.createMainHandler().postDelayed(task, delay);
    }

    public final void updateUnreadIndicator() {
        final EventViewModel viewModel = this.viewModel;
        int totalUnread = 0;
        // Reads adapter.items, so adapter must already exist. The loop stops at the first positive
        // running total: for News 0, 2, 5 it stops after 2, since only total > 0 matters.
        Iterator iterator = adapter.items.iterator();
        while (iterator.hasNext()) {
            final ChatUserObject user = (ChatUserObject) iterator.next();
            totalUnread += user.News;
            if (totalUnread > 0) {
                break;
            }
        }

        final boolean hasUnread = totalUnread > 0;
        // Only a boolean reaches viewModel.hasUnread, so viewModel must be set, which N does
        // first.
        viewModel.hasUnread.i(hasUnread);
    }

    /**
     * Both empty-state views show only when chatUsers is empty. The text switches to the offline
     * message when AppHelper.isNetworkConnected() is false.
     */
    public final void updateEmptyState() {
        final TextView noDataText = (TextView) binding.file;
        final ImageView noDataImage = (ImageView) binding.executor;
        final int messageResId;

        noDataText.setVisibility(chatUsers.size() == 0 ? View.VISIBLE : View.GONE);
        noDataImage.setVisibility(chatUsers.size() != 0 ? View.GONE : View.VISIBLE);

        messageResId = AppHelper.isNetworkConnected()
                ? R.string.no_conversations
                : R.string.offline_mode_des;

        noDataText.setText(messageResId);

        // Calls updateUnreadIndicator, so adapter and viewModel must both be set before this runs.
        updateUnreadIndicator();
    }
}
