/*
 * Shows one conversation with another user and keeps it current. onCreate builds the view binding
 * and picks the partner, either from the JSON "chatUser" extra or from a numeric first segment of
 * a "target" path, and onStart wires the list, adapter and listeners once, then asks the chat
 * endpoint for the newest pageSize messages. onResume posts refreshTask 30 seconds ahead, and
 * reloadMessages keeps fetching messages newer than a cursor until five minutes have passed since
 * that start. Every fetch path is skipped while isLoading or isRefreshing is set, and onPause,
 * onStop and onDestroy empty the handler queue.
 */
package com.galvator.mytreat.ui.inbox;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.m_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.n_2;

import com.google.android.gms.internal.ads.ms;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import actions.DispatchCallback;

import network.ApiClient;

import app.chat.ChatAdapter;
import app.chat.ChatClickListener;
import app.chat.ChatLoadCallback;
import app.chat.ChatRequestCallback;
import app.chat.ChatSendCallback;
import app.chat.ChatStatusUpdater;
import app.chat.ChatUpdateTask;

import app.connection.ui.EndlessScrollListener;
import app.connection.ui.SearchEditorActionListener;

import app.popup.ExitToast;

import app.util.AppHelper;

import app.util2.MediaUtils;

import bundles.BundleFactory;

import callbacks.Callback;

import analytics.AnalyticsLogger;

import api.ApiEndpoints;

import base.BaseActivity;

import java.util.ArrayList;

import network.RequestPriority;

import numfmt.NumberAbbreviator;

import sync.SyncRequests;

import text.MessageTextConverter;

import viewmodel.ChatViewModel;

public class ChatActivity extends BaseActivity
{
    /**
     * Zero, used as the index of the first vararg or path segment and as the default and lower
     * bound for a parsed user number.
     */
    public static final int NONE = 0;
    public ms binding;
    public ChatViewModel viewModel;
    public ChatAdapter adapter;

    public ChatUserObject chatUser = new ChatUserObject();
    public final ArrayList messages = new ArrayList();
    public boolean initialLoadDone = false;
    /**
     * When positive, incremental fetches start one below it (cursor 120 asks from 119); at 0 they
     * start from the adapter's last message id instead.
     */
    public long paginationCursor = 0;
    public final Handler handler = MediaUtils.createMainHandler();
    /**
     * Read once when the activity is constructed, so later changes on the helper do not reach this
     * screen.
     */
    public final int pageSize = AppHelper.getInstance().pageSize;

    public boolean isLoading = false;
    public boolean isRefreshing = false;

    public final n_2 scrollListener = new n_2(2, this);
    /**
     * Lowest index markMessagesSeen walks back to when it marks earlier messages as seen.
     */
    public int firstUnreadIndex = 0;
    /**
     * Start of the auto-refresh window, set by startAutoRefresh and compared against five minutes
     * in reloadMessages.
     */
    public long lastRefreshTime = 0;
    /**
     * Runnable posted on handler by startAutoRefresh and removed by stopAutoRefresh; rebuilt with
     * argument 1 if it has been set to null.
     */
    public ChatUpdateTask refreshTask = new ChatUpdateTask(this, 0);

    public static void start(int toId, String... message)
    {
        FrameworkApplication.startActivityWithBundle(createArguments(toId, message), ChatActivity.class);
    }

    /**
     * Serializes a ChatUserObject with only UserIdNo set, so the screen opens with an empty Name
     * until other data fills it.
     */
    public static Bundle createArguments(int toId, String... message)
    {
        Bundle arguments = new Bundle();

        ChatUserObject item = new ChatUserObject();
        item.UserIdNo = toId;

        arguments.putString("chatUser", AnalyticsLogger.getSerializer().toJson(item));

        // Only the first message is kept; any further varargs are ignored.
        if (message.length > 0) arguments.putString("message", message[NONE]);

        return arguments;
    }

    /**
     * Fetches messages newer than the current cursor, but first ends auto-refresh once the window
     * is used up or reports 503 if another load is running.
     */
    public final void reloadMessages()
    {
        long MAX_REFRESH_DURATION = 5L * 60 * 1000;
        // The window is 300000 ms: a refresh started at time T keeps fetching until T + 300000,
        // then clears isRefreshing and cancels the pending task.
        if (System.currentTimeMillis() - lastRefreshTime >= MAX_REFRESH_DURATION)
        {
            isRefreshing = false;
            stopAutoRefresh();
            return;
        }

        ChatLoadCallback callback = new ChatLoadCallback(this, 3);
        if (isLoading || isRefreshing)
        {
            // Busy case still answers the callback, with 503, so its caller hears back without a
            // second request.
            callback.onResult(503);
            return;
        }

        // A cursor of 0 means none is set, so the adapter's newest message id is used as the
        // starting point.
        long since = (paginationCursor > 0) ? (paginationCursor - 1) : adapter.getLastMessageId();

        SyncRequests.fetchLatestChat(com.facebook.appevents.o_2.t(), com.facebook.appevents.o_2.m(),
                chatUser.UserIdNo, since,
                new DispatchCallback(this, 6, callback));
    }

    /**
     * Same fetch as reloadMessages with no time limit, but when busy it returns without calling
     * the callback at all.
     */
    public final void loadMessages(Callback callback)
    {
        if (isLoading || isRefreshing) return;


        long since = (paginationCursor > 0) ? (paginationCursor - 1) : adapter.getLastMessageId();

        SyncRequests.fetchLatestChat(com.facebook.appevents.o_2.t(), com.facebook.appevents.o_2.m(),
                chatUser.UserIdNo, since,
                new ChatRequestCallback(this, callback, 0));
    }

    public final void startAutoRefresh()
    {
        // Cancels any pending post first so repeated calls leave only one delayed run queued.
        stopAutoRefresh();
        // Restarts the five-minute window checked by reloadMessages.
        lastRefreshTime = System.currentTimeMillis();
        if (refreshTask == null) refreshTask = new ChatUpdateTask(this, 1);
        handler.postDelayed(refreshTask, 30000L);
    }

    public final void updateItemStatus(int position, boolean repeat)
    {
        // Posts through a freshly created main handler, not the shared field, so stopAutoRefresh
        // does not cancel it.
        MediaUtils.createMainHandler().post(new ChatStatusUpdater(this, repeat, position));
    }

    public final void stopAutoRefresh()
    {
        if (refreshTask == null) return;

        handler.removeCallbacks(refreshTask);
        // Passing null drops every pending post and message on this handler, not just the refresh
        // task.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Copies a "seen" status on the last message back to earlier messages matched by
     * isFromCurrentUser, down to firstUnreadIndex.
     */
    public final void markMessagesSeen()
    {
        if (messages.size() == 0) return;

        ChatItemObject lastMessage = (ChatItemObject) messages.get(messages.size() - 1);

        // Propagation only starts when the newest message is both seen and matched by
        // isFromCurrentUser.
        if (lastMessage.Status.equals("seen") && lastMessage.isFromCurrentUser())
        {
            // Starts just below the last item; with 5 messages and firstUnreadIndex 2 it checks
            // indices 3 and 2.
            for (int i = messages.size() - 2; i >= firstUnreadIndex; i--)
            {
                // Guards against a negative firstUnreadIndex letting the index fall below zero.
                if (i < 0) break;

                ChatItemObject item = (ChatItemObject) messages.get(i);
                // Messages already seen or marked deleted keep their status and are not passed to
                // adapter.e.
                if (item.isFromCurrentUser() && !(item.Status.equals("seen") || item.Status.equals("deleted")))
                {
                    ((ChatItemObject) messages.get(i)).Status = "seen";
                    adapter.e(i);
                }
            }
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item)
    {
        // A negative selected position skips both actions.
        final int position = adapter.selectedPosition;
        if (position >= 0)
        {
            ChatItemObject object = null;
            try
            {
                // An index outside the list lands in the catch and leaves object null, so nothing
                // happens.
                object = (ChatItemObject) adapter.items.get(position);
            }
            catch (Exception ignored)
            {
            }

            if (object != null)
            {
                // Delete is offered only for messages matched by isFromCurrentUser; the request
                // names sender, recipient and chat id, and ChatSendCallback receives the message
                // object to act on the reply.
                if (object.isFromCurrentUser() && item.getItemId() == R.id.action_delete_message)
                {
                    final ChatSendCallback callback = new ChatSendCallback(this, object, 0);

                    Bundle params = BundleFactory.of("tag", "deleteChatForever", "a", "d");
                    params.putString("fuid", object.FromUserId);
                    params.putString("from", String.valueOf(object.FromIdNo));
                    params.putString("to", String.valueOf(object.ToIdNo));
                    params.putString("cid", String.valueOf(object.Id));
                    ApiClient.execute(ApiEndpoints.chat, params, RequestPriority.IMMEDIATE, callback);
                }

                // Copy works for any message; the stored text is converted before it goes to the
                // clipboard.
                if (item.getItemId() == R.id.action_copy_message)
                {
                    String content = object.Message;

                    AnalyticsLogger.copyToClipboard(MessageTextConverter.INSTANCE.convert(content));

                    ExitToast.getInstance(this).showMessage(getString(R.string.message_copied));
                }
            }
        }

        // Always defers to the superclass result, whether or not an action above ran.
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        View itemView = getLayoutInflater().inflate(R.layout.activity_chat, null, false);

        int id = R.id.back;
        // Each required view is looked up in turn and id tracks the one being tried, so a missing
        // view falls through to the exception below.
        ImageView back = (ImageView) com.bumptech.glide.f_2.h(id, itemView);
        if (back != null)
        {
            id = R.id.footer;
            ConstraintLayout footer = (ConstraintLayout) com.bumptech.glide.f_2.h(id, itemView);
            if (footer != null)
            {
                id = R.id.go_bottom;
                ImageView goBottom = (ImageView) com.bumptech.glide.f_2.h(id, itemView);
                if (goBottom != null)
                {
                    id = R.id.header;
                    ConstraintLayout header = (ConstraintLayout) com.bumptech.glide.f_2.h(id, itemView);
                    if (header != null)
                    {
                        id = R.id.message;
                        EditText message = (EditText) com.bumptech.glide.f_2.h(id, itemView);
                        if (message != null)
                        {
                            id = R.id.rvList;
                            RecyclerView rvList = (RecyclerView) com.bumptech.glide.f_2.h(id, itemView);
                            if (rvList != null)
                            {
                                id = R.id.send;
                                ImageButton send = (ImageButton) com.bumptech.glide.f_2.h(id, itemView);
                                if (send != null)
                                {
                                    id = R.id.status;
                                    TextView status = (TextView) com.bumptech.glide.f_2.h(id, itemView);
                                    if (status != null)
                                    {
                                        id = R.id.toName;
                                        TextView toName = (TextView) com.bumptech.glide.f_2.h(id, itemView);
                                        if (toName != null)
                                        {
                                            // Binding is built only after all ten lookups succeed.
                                            binding = new ms((ConstraintLayout) itemView, back, footer, goBottom, header, message, rvList, send, status, toName);
                                            setContentView((ConstraintLayout) binding.J);

                                            FrameworkApplication.setCurrentActivity(this);

                                            Bundle arguments = getIntent().getExtras();
                                            if (arguments != null && arguments.containsKey("target"))
                                            {
                                                // A target like "42/extra" yields 42 and replaces
                                                // all extras with arguments for that user; a
                                                // non-numeric or non-positive first segment keeps
                                                // the original extras.
                                                String[] paths = arguments.getString("target").split("/");
                                                if (paths.length > 0)
                                                {
                                                    int toIdNo = NumberAbbreviator.parseIntOrDefault(paths[NONE].trim(), NONE);
                                                    if (toIdNo > NONE)
                                                    {
                                                        // Prepare arguments
                                                        arguments = ChatActivity.createArguments(toIdNo);
                                                    }
                                                }
                                            }

                                            if (arguments != null)
                                            {
                                                String name = com.facebook.appevents.o_2.s(arguments, "chatUser", "");
                                                // An empty or absent "chatUser" leaves the default
                                                // ChatUserObject with user number 0.
                                                if (!name.isEmpty()) chatUser = ChatUserObject.fromJson(name);

                                                String message2 = com.facebook.appevents.o_2.s(arguments, "message", "");
                                                // A "message" extra overrides the Message field of
                                                // the partner read from JSON.
                                                if (!message2.isEmpty()) chatUser.Message = message2;
                                            }

                                            viewModel = (ChatViewModel) new m_2((b1_2) this).r(ChatViewModel.class);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's resource id.
        String name = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        // The whole setup runs once per instance; later onStart calls after stop and restart skip
        // it.
        if (!initialLoadDone)
        {
            if (adapter == null)
            {
                adapter = new ChatAdapter(messages);
                adapter.repository = viewModel;
                adapter.sizeListener = new ChatLoadCallback(this, 0);
                ((RecyclerView) binding.P).setAdapter(adapter);
            }

            MediaUtils.addDividerDecoration((RecyclerView) binding.P, R.drawable.list_divider_trans);
            ((RecyclerView) binding.P).addOnScrollListener(scrollListener);
            ((RecyclerView) binding.P).setOnFlingListener(new EndlessScrollListener(2, this));
            adapter.p(new g1_2(3, this));

            ((ImageView) binding.K).setOnClickListener(new ChatClickListener(this, 3));
            ((TextView) binding.S).setText(chatUser.Name);
            ((ImageView) binding.M).setOnClickListener(new ChatClickListener(this, 0));
            ((TextView) binding.R).setOnClickListener(new ChatClickListener(this, 1));
            ((EditText) binding.O).setOnEditorActionListener(new SearchEditorActionListener(this, 1));
            ((ImageButton) binding.Q).setOnClickListener(new ChatClickListener(this, 2));

            // Load
            Callback callback = new ChatLoadCallback(this, 1);
            // Initial fetch is skipped while another load or refresh is in progress, but setup is
            // still marked done below.
            if (!isLoading && !isRefreshing)
            {
                String fuid = com.facebook.appevents.o_2.t();
                int from = com.facebook.appevents.o_2.m();
                int to = chatUser.UserIdNo;

                final ChatRequestCallback callback2 = new ChatRequestCallback(this, callback, 2);

                Bundle params = BundleFactory.of("tag", "fetchRecently", "a", "frecent");
                // Requests at most pageSize recent messages between the two user numbers.
                params.putString("no", String.valueOf(pageSize));
                params.putString("fuid", fuid);
                params.putString("from", String.valueOf(from));
                params.putString("to", String.valueOf(to));
                ApiClient.fetch(ApiEndpoints.chat, params, RequestPriority.IMMEDIATE, callback2);
            }

            initialLoadDone = true;
        }
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // Stopping in onPause, onStop and onDestroy ensures no refresh post outlives the visible
        // screen.
        stopAutoRefresh();
    }

    @Override
    public final void onStop()
    {
        super.onStop();

        stopAutoRefresh();
    }

    @Override
    public final void onPause()
    {
        super.onPause();

        stopAutoRefresh();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        FrameworkApplication.setCurrentActivity(this);

        // Each resume restarts the 30-second delay and the five-minute window.
        startAutoRefresh();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // Only focus gains re-register this activity; losing focus leaves the registration
        // unchanged.
        if (hasFocus)
        {
            FrameworkApplication.setCurrentActivity(this);
        }
    }
}
