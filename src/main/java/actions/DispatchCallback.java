/*
 * Adapts one callback object to many screens: the constructor pairs a screen object with a type
 * number and an optional listener, and each override switches on that number and casts the screen
 * to the matching class. onReset puts most screens into their loading state. onMessage ignores its
 * string, ends or schedules the end of that loading state and notifies the listener. onJsonResult
 * turns the returned JSON array into the screen's fields and adapter rows. Paged screens wipe
 * their lists when their page number is 1, append otherwise and save the offset passed in; the
 * listener, which may be null, is usually notified last.
 */
package actions;

import androidx.core.widget.ContentLoadingProgressBar;

import callbacks.Callback;
import callbacks.ResultCallback;

import app.chat.ChatUserFragment;
import app.chat.RefreshTask;
import app.chat.NotificationsFragment;
import app.chat.NotificationTask;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.follow.FollowActivity;
import com.galvator.mytreat.ui.home.HomeActionTask;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.home.HomeFragment;
import com.galvator.mytreat.ui.home.HomeTask;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import app.connection.ui.ConnectionAdapter;

import app.coroutines.CoroutineHelpers;

import app.feed.ui.BookmarkFragment;
import app.feed.ui.EventListAdapter;
import app.feed.ui.LiveEventObject;
import app.feed.ui.LiveFeedFragment;
import app.feed.ui.LiveRunnable;
import app.feed.ui.LiveSearchFragment;

import app.follow.FollowListAdapter;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import analytics.AnalyticsLogger;

import notification.NotificationAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import app.popup.PopupDialog;

import app.profile2.ProfileFragment;

import tasks.ProgressUpdater;

import colors.ColorUtils;

import runnables.ResetRunnable;

import snackbar.SnackbarBuilder;


import tasks.JsonRunnable;

import app.util2.MediaUtils;

/**
 * Request callback shared by several screens; {@code type} selects the screen held in {@code target}.
 */
public final class DispatchCallback extends CoroutineHelpers {
    /**
     * Selects the branch in every override and so fixes which class target must be; a value with
     * no case falls to each switch's default, and that default does something different in each
     * method.
     */
    public final int type;
    /**
     * Cast per branch to Callback, or to ResultCallback for type 6; most branches check it for
     * null before calling it, while type 1 and the default of onJsonResult pass it on to a
     * JsonRunnable as is.
     */
    public final Object listener;
    /**
     * The screen object; every branch casts it directly to the class its type expects, so a
     * mismatched pair throws ClassCastException on first use.
     */
    public final Object target;

    /**
     * Stores the three values; nothing here verifies that target fits type.
     */
    public DispatchCallback(Object target, int type, Object listener) {
        this.type = type;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onReset() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Shows the progress bar held in the activity's view binding.
            case 0:
                ((TipCalculatorNewActivity) obj).binding.progressBar.show();
                return;
            case 1:
                ((ProfileFragment) obj).showProgress();
                return;
            case 2:
                ((ContentLoadingProgressBar) ((ConnectionActivity) obj).binding.loading).show();
                return;
            case 4:
                // Queues a ResetRunnable carrying this callback on the main-thread handler, then
                // shows the follow screen's loader directly.
                MediaUtils.createMainHandler().post(new ResetRunnable(15, this));
                ((ContentLoadingProgressBar) ((FollowActivity) obj).binding.config).show();
                return;
            case 5: {
                HomeFragment homeFragment = (HomeFragment) obj;
                // Drops any previously selected event, so an empty result in onJsonResult leaves
                // none selected.
                homeFragment.selectedEvent = null;
                ((ContentLoadingProgressBar) homeFragment.binding.g).show();
                return;
            }
            case 6: {
                ChatActivity chatActivity = (ChatActivity) obj;
                // The chat screen gets a refreshing flag and a status line with the
                // checking_for_new_messages text instead of a progress bar.
                chatActivity.isRefreshing = true;
                chatActivity.updateItemStatus(R.string.checking_for_new_messages, true);
                return;
            }
            case 7: {
                ChatUserFragment chatInboxFragment = (ChatUserFragment) obj;
                // Types 7, 8 and 11 queue their loading work as a runnable on the main-thread
                // handler instead of touching views inline.
                MediaUtils.createMainHandler().post(new RefreshTask(chatInboxFragment, 0));
                return;
            }
            case 8: {
                NotificationsFragment notificationInboxFragment = (NotificationsFragment) obj;
                MediaUtils.createMainHandler().post(new NotificationTask(notificationInboxFragment, 2));
                return;
            }
            // Types 9 and 10 show the progress bar found under their fragment's binding.helper.
            case 9:
                ((ContentLoadingProgressBar) ((BookmarkFragment) obj).binding.helper).show();
                return;
            case 10:
                ((ContentLoadingProgressBar) ((LiveFeedFragment) obj).binding.helper).show();
                return;
            case 11: {
                LiveSearchFragment liveSearchFragment = (LiveSearchFragment) obj;
                MediaUtils.createMainHandler().post(new LiveRunnable(liveSearchFragment, 1));
                return;
            }
            // Type 12 uses the ProfileFragment from app.profile, a different class from the
            // imported one used by type 1.
            case 12:
                ((app.profile.ProfileFragment) obj).showLoading();
                return;
            // Type 3 and any unknown type leave the screen untouched.
            default:
                return;
        }
    }

    /**
     * Every branch ignores the string; it ends or schedules the end of the loading state where the
     * screen has one and notifies the listener, and type 5 also shows the invalid-QR dialog.
     */
    @Override
    public final void onMessage(String str) {
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.listener;
        switch (i) {
            // Type 0 calls proceed rather than onComplete and leaves the progress bar shown by
            // onReset as it is.
            case 0: {
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.proceed();
                }
                return;
            }
            case 1: {
                ((ProfileFragment) obj).hideProgress();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 2: {
                ((ContentLoadingProgressBar) ((ConnectionActivity) obj).binding.loading).hide();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            // Type 3 has no screen state to undo, since onReset shows nothing for it.
            case 3: {
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 4: {
                ((FollowActivity) obj).hideLoadingDelayed();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 5: {
                HomeFragment homeFragment = (HomeFragment) obj;
                // Clearing first means no event stays selected while the invalid-QR dialog is up.
                homeFragment.selectedEvent = null;
                homeFragment.showInvalidQrDialog();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                homeFragment.scheduleHideLoading();
                return;
            }
            case 6: {
                ResultCallback resultCallback = (ResultCallback) obj2;
                if (resultCallback != null) {
                    // Type 6 reports status 200 on this path too, the same value onJsonResult
                    // sends for null, empty or failing input.
                    resultCallback.onResult(200);
                }
                return;
            }
            case 7: {
                ((ChatUserFragment) obj).hideRefreshDelayed();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 8: {
                ((NotificationsFragment) obj).scheduleRefresh();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 9: {
                ((BookmarkFragment) obj).hideProgressDelayed();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 10: {
                ((LiveFeedFragment) obj).hideProgressDelayed();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 11: {
                ((LiveSearchFragment) obj).postDelayedRefresh();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            // Reached by type 12 and by any value outside 0 to 11, all of which are treated as the
            // app.profile ProfileFragment.
            default: {
                ((app.profile.ProfileFragment) obj).hideLoading();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
        }
    }

    /**
     * offset is saved by the paged screens (as loadState for type 7), total is only passed to the
     * ProgressUpdater queued for types 2 and 4, and a null or empty array is treated as no data by
     * most branches.
     */
    @Override
    public final void onJsonResult(int offset, int total, JSONArray jSONArray) {
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.listener;
        switch (i) {
            // Only the first element is used: its detail string is parsed into a TipInfoCore
            // through AnalyticsLogger.fromJson and becomes currentTip.
            case 0: {
                TipCalculatorNewActivity tipCalculatorNewActivity = (TipCalculatorNewActivity) obj;
                try {
                    if (jSONArray != null && jSONArray.length() > 0 && jSONArray.get(0) != null) {
                        String string = jSONArray.getJSONObject(0).getString("detail");
                        tipCalculatorNewActivity.currentTip = (TipInfoCore) AnalyticsLogger.getInstance().fromJson(TipInfoCore.class, string);
                    } else {
                        // A null or empty array leaves currentTip unchanged and shows a no-events
                        // snackbar anchored to the root view.
                        SnackbarBuilder snackbar = com.facebook.appevents.j_2.J(MediaUtils.getAppString(R.string.no_events_found));
                        snackbar.setAnchor(tipCalculatorNewActivity.binding.rootView);
                        snackbar.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The listener is called after the try block, so it runs whether parsing
                // succeeded, found nothing or threw JSONException.
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.proceed();
                }
                return;
            }
            // No parsing on this path: the array, the listener and this callback go to a
            // JsonRunnable on the background executor, and nothing is checked here first.
            case 1: {
                Executor executor = FrameworkApplication.backgroundExecutor;
                Callback callback = (Callback) obj2;
                executor.execute(new JsonRunnable(this, jSONArray, callback, 15));
                return;
            }
            case 2: {
                ConnectionActivity connectionActivity = (ConnectionActivity) obj;
                // The progress update carrying total is queued on the main-thread handler before
                // parsing begins.
                MediaUtils.createMainHandler().post(new ProgressUpdater(this, total, 4));
                try {
                    if (jSONArray != null && jSONArray.length() > 0) {
                        // Page 1 means a fresh load, so the stored users and the adapter's items
                        // are emptied before new rows are appended; later pages only append. For
                        // example, page 1 with 10 users leaves 10, and page 2 with 10 more leaves
                        // 20.
                        if (connectionActivity.pageNumber == 1) {
                            connectionActivity.users.clear();
                            ConnectionAdapter userAdapter = connectionActivity.userAdapter;
                            userAdapter.items.clear();
                            userAdapter.d();
                        }
                        // Saved only when data arrived, so an empty page keeps the previous
                        // offset.
                        connectionActivity.offset = offset;
                        // Each element is turned back into a string and parsed by
                        // UserInfo.fromJson; a JSONException part way through keeps the users
                        // already added and skips the rest.
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            String json = jSONArray.getJSONObject(i2).toString();
                            connectionActivity.users.add(UserInfo.fromJson(json));
                        }
                    } else {
                        // A null or empty result empties the adapter's list and leaves offset
                        // unchanged.
                        ConnectionAdapter userAdapter = connectionActivity.userAdapter;
                        userAdapter.items.clear();
                        userAdapter.d();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((ContentLoadingProgressBar) connectionActivity.binding.loading).hide();
                // The loader is hidden and the listener notified even after a JSONException.
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 3: {
                try {
                    // The first element's detail string updates the activity's existing partyEvent
                    // in place rather than replacing it.
                    if (jSONArray != null && jSONArray.length() > 0 && jSONArray.get(0) != null) {
                        String string = jSONArray.getJSONObject(0).getString("detail");
                        ((EventActivity) obj).partyEvent.updateFrom(string);
                    } else {
                        // With no event found, a snackbar offers an action labelled with the
                        // delete string, tinted red, whose click handler holds this callback.
                        SnackbarBuilder snackbar = com.facebook.appevents.j_2.I(MediaUtils.getAppString(R.string.remote_event_note_found));
                        com.facebook.t_2 deleteAction = new com.facebook.t_2(16, this);
                        snackbar.setAction(snackbar.context.getText(R.string.delete), deleteAction);
                        snackbar.setActionColor(ColorUtils.getColor(R.color.red));
                        snackbar.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            // Mirrors type 2 for the follow screen: the progress update is queued with total, page
            // 1 clears items and the adapter's users, other pages append, and offset is saved only
            // when data arrived.
            case 4: {
                FollowActivity followActivity = (FollowActivity) obj;
                MediaUtils.createMainHandler().post(new ProgressUpdater(this, total, 5));
                try {
                    if (jSONArray != null && jSONArray.length() > 0) {
                        if (followActivity.pageNumber == 1) {
                            followActivity.items.clear();
                            FollowListAdapter userAdapter = followActivity.adapter;
                            userAdapter.users.clear();
                            userAdapter.d();
                        }
                        followActivity.offset = offset;
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            String json = jSONArray.getJSONObject(i2).toString();
                            followActivity.items.add(UserInfo.fromJson(json));
                        }
                    } else {
                        FollowListAdapter userAdapter = followActivity.adapter;
                        userAdapter.users.clear();
                        userAdapter.d();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unlike type 2, the loader is hidden through hideLoadingDelayed rather than at
                // once.
                followActivity.hideLoadingDelayed();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 5: {
                HomeFragment homeFragment = (HomeFragment) obj;
                try {
                    // A null or empty array does nothing here, so selectedEvent stays as onReset
                    // left it and only the listener call and the loader hide run.
                    if (jSONArray != null && jSONArray.length() > 0 && jSONArray.get(0) != null) {
                        String string = jSONArray.getJSONObject(0).getString("detail");
                        PartyEvent partyEvent = new PartyEvent();
                        partyEvent.updateFrom(string);
                        // Assigned before the Uid check, so it holds the parsed event even when
                        // the invalid-QR dialog is shown.
                        homeFragment.selectedEvent = partyEvent;
                        // An empty Uid counts as no valid event and shows the invalid-QR dialog
                        // instead of the popup.
                        if (!homeFragment.selectedEvent.Uid.isEmpty()) {
                            HomeEventObject eventObject = homeFragment.selectedEvent.toHomeEventObject();
                            // Builds HTML for the popup; for example, Name A, Date D and Host H
                            // give <b>A</b><br>D<br>, then the hostedby string and <b>H</b>.
                            String message = String.format("<b>%s</b><br>%s<br>%s <b>%s</b>", eventObject.Name, eventObject.Date,
                                    homeFragment.q(R.string.hostedby), eventObject.Host);
                            // The popup's two buttons use the link_now and later strings, and the
                            // choice goes to a HomeActionTask bound to the fragment.
                            new PopupDialog()
                                    .showWithListener(homeFragment.R(), homeFragment.q(R.string.event_found), message,
                                    homeFragment.q(R.string.link_now),
                                    homeFragment.q(R.string.later), new HomeActionTask(homeFragment, 2));
                            homeFragment.scheduleHideLoading();
                        } else {
                            homeFragment.showInvalidQrDialog();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                // Runs on every path, including an empty array and a JSONException.
                homeFragment.scheduleHideLoading();
                return;
            }
            // Type 6 catches any Exception, not only JSONException, so null, empty and failing
            // input all end in onResult(200); non-empty input is handed with the ResultCallback to
            // a JsonRunnable instead.
            case 6:
                try {
                    if (jSONArray != null && jSONArray.length() > 0) {
                        Executor executor = FrameworkApplication.backgroundExecutor;
                        ResultCallback resultCallback = (ResultCallback) obj2;
                        executor.execute(new JsonRunnable(this, jSONArray, resultCallback, 20));
                    } else if ((ResultCallback) obj2 != null) {
                        ((ResultCallback) obj2).onResult(200);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ResultCallback resultCallback = (ResultCallback) obj2;
                    if (resultCallback != null) {
                        resultCallback.onResult(200);
                    }
                }
                return;
            case 7: {
                ChatUserFragment chatInboxFragment = (ChatUserFragment) obj;
                try {
                    if (jSONArray != null && jSONArray.length() > 0) {
                        // Page 1 empties chatUsers and the adapter's items; the items are cast to
                        // ArrayList, so the adapter must hold one.
                        if (chatInboxFragment.pageNumber == 1) {
                            chatInboxFragment.chatUsers.clear();
                            ((ArrayList) chatInboxFragment.adapter.items).clear();
                        }
                        // The offset is saved under loadState on this screen.
                        chatInboxFragment.loadState = offset;
                        // Element parsing runs on the background executor. The hideRefreshDelayed and
                        // listener calls below do not wait for it.
                        FrameworkApplication.backgroundExecutor.execute(new HomeTask(this, 5, jSONArray));
                    } else {
                        ((ArrayList) chatInboxFragment.adapter.items).clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chatInboxFragment.hideRefreshDelayed();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 8: {
                NotificationsFragment notificationInboxFragment = (NotificationsFragment) obj;
                try {
                    if (jSONArray != null && jSONArray.length() > 0) {
                        // Page 1 empties the fragment's items and the adapter's notifications,
                        // creating that list if it was null.
                        if (notificationInboxFragment.page == 1) {
                            notificationInboxFragment.items.clear();
                            NotificationAdapter adapter = notificationInboxFragment.adapter;
                            ArrayList notifications = adapter.notifications;
                            // After either branch, notifications is a non-null empty list.
                            if (notifications != null) {
                                notifications.clear();
                            } else {
                                adapter.notifications = new ArrayList<>();
                            }
                        }
                        notificationInboxFragment.offset = offset;
                        // Parsing is handed to the background executor just as for type 7.
                        FrameworkApplication.backgroundExecutor.execute(new HomeTask(this, 6, jSONArray));
                    } else {
                        // No data leaves offset and items as they were and only empties the
                        // adapter's list.
                        NotificationAdapter adapter = notificationInboxFragment.adapter;
                        ArrayList notifications = adapter.notifications;
                        if (notifications != null) {
                            notifications.clear();
                        } else {
                            adapter.notifications = new ArrayList<>();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notificationInboxFragment.scheduleRefresh();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            // Types 9, 10 and 11 build rows the same way: each element's detail string becomes a
            // PartyEvent, likes, favorite flag and view count come from sibling keys, and the
            // event is converted to a HomeEventObject and copied into a LiveEventObject for the
            // adapter.
            case 9: {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) obj;
                try {
                    if (jSONArray != null && jSONArray.length() > 0) {
                        if (bookmarkFragment.page == 1) {
                            bookmarkFragment.items.clear();
                            bookmarkFragment.adapter.clearItems();
                        }
                        bookmarkFragment.offset = offset;
                        // The counter restarts with each call, so ad spacing resets on every page;
                        // with adInterval 3 and 7 events the adapter receives e1 e2 e3 ad e4 e5 e6
                        // ad e7.
                        int count = 0;
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            String string = jSONArray.getJSONObject(i2).getString("detail");
                            // likes is read with a fallback of 0, but seen uses getLong, which
                            // throws JSONException when the key is missing and stops the loop with
                            // the earlier rows kept.
                            int likes = AppHelper.optIntWithDefault(jSONArray.getJSONObject(i2), "likes", 0);
                            PartyEvent partyEvent = PartyEvent.fromJson(string);
                            partyEvent.Likes = likes;
                            // Every bookmarked event is marked favorite without reading a liked
                            // key, unlike types 10 and 11.
                            partyEvent.Favorite = true;
                            partyEvent.ViewCount = jSONArray.getJSONObject(i2).getLong("seen");
                            EventListAdapter adapter = bookmarkFragment.adapter;
                            HomeEventObject eventObject = partyEvent.toHomeEventObject();
                            LiveEventObject item = new LiveEventObject();
                            item.copyAllFrom(eventObject);
                            adapter.addItem(item);
                            // an ad placeholder follows every adInterval events
                            if (++count > 0 && count % AppHelper.getInstance().adInterval == 0) {
                                EventListAdapter adAdapter = bookmarkFragment.adapter;
                                LiveEventObject adItem = new LiveEventObject();
                                adItem.IsForAds = true;
                                adAdapter.addItem(adItem);
                            }
                        }
                    } else {
                        // With no data the adapter is cleared even on a later page, while items
                        // and offset stay as they were.
                        bookmarkFragment.adapter.clearItems();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                bookmarkFragment.hideProgressDelayed();
                return;
            }
            case 10: {
                LiveFeedFragment liveFeedFragment = (LiveFeedFragment) obj;
                try {
                    if (jSONArray != null && jSONArray.length() > 0) {
                        if (liveFeedFragment.page == 1) {
                            liveFeedFragment.items.clear();
                            liveFeedFragment.adapter.clearItems();
                        }
                        liveFeedFragment.offset = offset;
                        int count = 0;
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            String string = jSONArray.getJSONObject(i2).getString("detail");
                            int likes = AppHelper.optIntWithDefault(jSONArray.getJSONObject(i2), "likes", 0);
                            PartyEvent partyEvent = PartyEvent.fromJson(string);
                            partyEvent.Likes = likes;
                            // Favorite is true for any positive liked value; liked is required
                            // here, so a missing key throws JSONException.
                            partyEvent.Favorite = jSONArray.getJSONObject(i2).getInt("liked") > 0;
                            partyEvent.ViewCount = jSONArray.getJSONObject(i2).getLong("seen");
                            EventListAdapter adapter = liveFeedFragment.adapter;
                            HomeEventObject eventObject = partyEvent.toHomeEventObject();
                            LiveEventObject item = new LiveEventObject();
                            item.copyAllFrom(eventObject);
                            adapter.addItem(item);
                            // an ad placeholder follows every adInterval events
                            if (++count > 0 && count % AppHelper.getInstance().adInterval == 0) {
                                EventListAdapter adAdapter = liveFeedFragment.adapter;
                                LiveEventObject adItem = new LiveEventObject();
                                adItem.IsForAds = true;
                                adAdapter.addItem(adItem);
                            }
                        }
                    } else {
                        liveFeedFragment.adapter.clearItems();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                liveFeedFragment.hideProgressDelayed();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            case 11: {
                LiveSearchFragment liveSearchFragment = (LiveSearchFragment) obj;
                jSONArray.toString();
                try {
                    jSONArray.length();
                    // Unlike types 9 and 10, the offset is saved before the page-1 clearing; rows
                    // and ad placeholders are built the same way.
                    if (jSONArray.length() > 0) {
                        liveSearchFragment.offset = offset;
                        if (liveSearchFragment.page == 1) {
                            liveSearchFragment.results.clear();
                            liveSearchFragment.adapter.clearItems();
                        }
                        int count = 0;
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            String string = jSONArray.getJSONObject(i2).getString("detail");
                            int likes = AppHelper.optIntWithDefault(jSONArray.getJSONObject(i2), "likes", 0);
                            PartyEvent partyEvent = PartyEvent.fromJson(string);
                            partyEvent.Likes = likes;
                            partyEvent.Favorite = jSONArray.getJSONObject(i2).getInt("liked") > 0;
                            partyEvent.ViewCount = jSONArray.getJSONObject(i2).getLong("seen");
                            EventListAdapter adapter = liveSearchFragment.adapter;
                            HomeEventObject eventObject = partyEvent.toHomeEventObject();
                            LiveEventObject item = new LiveEventObject();
                            item.copyAllFrom(eventObject);
                            adapter.addItem(item);
                            // an ad placeholder follows every adInterval events
                            if (++count > 0 && count % AppHelper.getInstance().adInterval == 0) {
                                EventListAdapter adAdapter = liveSearchFragment.adapter;
                                LiveEventObject adItem = new LiveEventObject();
                                adItem.IsForAds = true;
                                adAdapter.addItem(adItem);
                            }
                        }
                    } else {
                        liveSearchFragment.adapter.clearItems();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The delayed refresh and the listener call run even if parsing threw.
                liveSearchFragment.postDelayedRefresh();
                Callback callback = (Callback) obj2;
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            // Type 12 and any unmatched value hand the array and listener to a JsonRunnable on the
            // background executor, as type 1 does with a different integer argument.
            default: {
                Executor executor = FrameworkApplication.backgroundExecutor;
                Callback callback = (Callback) obj2;
                executor.execute(new JsonRunnable(this, jSONArray, callback, 25));
                return;
            }
        }
    }
}
