/*
 * A single class implements many unrelated callback interfaces, and each instance carries a kind
 * code and a target object. Each interface method casts the target to the type it expects and,
 * where it switches on kind, sends the call to a screen update, a database job, an HTTP upload or
 * a task-result check. A caller must pair a kind with a target of the matching type, because a
 * mismatch fails only when the callback runs, with a ClassCastException. In every switch, kinds
 * that are not listed fall to the default branch. The methods apply and then rethrow checked
 * exceptions unwrapped, and CommitInputConnection calls performCommitContent when an input method
 * commits content.
 */
package app.input;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.g0_2;
import androidx.viewpager2.widget.ViewPager2;

import scheduling.BackgroundJob;
import scheduling.JobCallback;
import scheduling.JobContext;

import storage.CacheEntryKey;
import storage.CacheOperation;
import storage.CountRecordsTask;
import storage.DatabaseSession;
import storage.DatabaseTask;
import storage.LogDatabase;
import storage.PurgeTask;

import util.StringUtils;


import camera.ActionBarBinding;

import sync.ProgressCallback;

import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.o_2;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvator.alarm.services.RescheduleAlarmsService;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.TipsCalculatorSettingsActivity;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import com.galvator.mytreat.ui.home.EventListAdapter;
import com.galvator.mytreat.ui.home.HomeActionTask;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.home.HomeFragment;

import timing.Clock;

import schedule.ScheduleSettings;

import app.privacy.OnPrivacySelectedListener;
import app.privacy.PrivacySettings;

import navigation.EventListener;

import network.callback.ApiCallback;

import player.EventSnapshot;
import player.FilterState;
import player.ItemBinding;
import player.ListAdapterBinder;
import player.ViewConstants;

import favorites.RegistrationClient;

import callbacks.Callback;

import results.ActionListener;
import results.ActionResult;

import util.DataLoader;
import loading.LoadingState;
import util.LogHelper;
import util.MathUtils;
import app.progress.ProgressListener;

import video.FrameTimer;
import video.ViewUpdate;

import core.CallbackHolder;

import fragment.StringResolver;

import tasks.FailureListener;

import media.TimeSource;
import media.ValueListener;

import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskExecutionException;
import tasks.TaskHandle;

import actions.TipSyncListener;

import velridor.SupporterActionTask;

import analytics.AnalyticsLogger;

import app.popup.PopupDialog;

import concurrent.TaskSubscriber;
import concurrent.ThreadPoolHolder;

import app.events.HomeEventAdapter;

import app.ui.bridge.ActivityBridge;

import app.connection.ui.ConnectionAdapter;

import view.ContentBuilder;
import view.ContentBuilderApi31;
import view.ContentBuilderCompat;
import view.ViewCompatHelper;

import widget.ViewListener;

import events.LogConfig;

import transport.TransportPayload;
import transport.TransportRequest;
import transport.TransportResponse;

import state.ViewState;

import ui.selection.ChoiceState;
import choices.SelectionListener;

import response.JsonReader;

import app.gallery.GalleryDialogCallback;
import app.gallery.GalleryTask;
import app.gallery.GalleryUpdateRunnable;
import app.gallery.PhotoGalleryFragment;
import app.gallery.SelectionRefreshTask;

import app.alarm.Alarm;
import app.alarm.Bindings;

import metrics.LogEventSummary;

import metadata.AlarmEvent;

import app.main.handlers.LoginHandler;

import mapping.LogEventMapper;

import clicks.ClickHandler;

import transport.LogEvent;

import filters.CountFilter;

import ads.HomeCardController;

import app.profile2.PasswordChangeCallback;
import app.profile2.ProfileFragment;

import serialization.EncodingException;

import ads.signal.CallbackRouter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.budiyev.android.codescanner.DecodeCallback;
import com.galvator.mytreat.ui.home.HomeTask;
import com.galvator.mytreat.ui.scanner.ScannerActivity;
import com.google.zxing.Result;

import scanning.ScanResult;

public final class CallbackDispatcher implements ActionListener, ProgressCallback, CacheOperation, DataLoader,
        ProgressListener, ValueListener, ViewListener, TaskContinuation, TaskCompleteListener, e0_2, Callback,
        EventListener, YoYo.AnimatorCallback, SelectionListener, OnPrivacySelectedListener, DecodeCallback,
        playback.ViewConstants.ListenerEvent {

    /**
     * The kind picks the branch in the methods that switch on it, and the other methods ignore it.
     * One number means different things in different methods: 12 deletes selected photos in
     * onComplete but binds a list item in bindData.
     */
    public final int kind;
    /**
     * The object the callback acts on. Its runtime type depends on which method is called and with
     * which kind, and it is cast without a check.
     */
    public final Object target;

    /**
     * Neither value is validated here, so a wrong pairing only surfaces when the matching callback
     * fires.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 23: the scanner found a code; the scanner screen returns it to its caller as
     * "scanCode" (HomeTask 8), on the UI thread.
     */
    @Override
    public final void onDecoded(Result result) {
        ScannerActivity activity = (ScannerActivity) target;
        activity.runOnUiThread(new HomeTask(activity, 8, new ScanResult(result.getText())));
    }

    /**
     * Kind 18: a player's video frame size changed; each of its listeners hears the new size
     * (target is the video.FrameSize).
     */
    @Override
    public final void invoke(Object listener) {
        video.FrameSize size = (video.FrameSize) target;
        ((com.google.android.exoplayer2.Player.Listener) listener).onVideoSizeChanged(new com.google.android.exoplayer2.video.VideoSize(
                size.width, size.height, size.rotationDegrees, size.pixelWidthHeightRatio));
    }

    /**
     * Only the profile item of the bottom navigation is handled, and any other item id leaves the
     * screen unchanged.
     */
    @Override
    public final void onItemSelected(MenuItem item) {
        TipsCalculatorSettingsActivity activity = (TipsCalculatorSettingsActivity) target;
        int defaultId = TipsCalculatorSettingsActivity.DEFAULT_ID;
        // Works as a null check: a null target throws NullPointerException here, before any view
        // is touched.
        activity.getClass();
        if (item.getItemId() == R.id.bot_nav_profile) {
            ((ViewPager2) activity.binding.viewPager).setCurrentItem(0, false);
            ViewGroup.LayoutParams params = ((BottomNavigationView) activity.binding.bottomNav).getLayoutParams();
            // The height is set to wrap content (-2) only when the navigation bar already has
            // layout params. The bar is made visible (0) either way.
            if (params != null) {
                params.height = -2;
                ((BottomNavigationView) activity.binding.bottomNav).setLayoutParams(params);
            }
            ((BottomNavigationView) activity.binding.bottomNav).setVisibility(0);
        }
    }

    /**
     * This does not switch on kind: the stored Exception is passed to whichever FailureListener
     * arrives as input.
     */
    @Override
    public final void accept(Object input) {
        Exception exception = (Exception) target;
        ((FailureListener) input).onFailure(exception);
    }

    /**
     * Kind 4 uploads a transport request over HTTP, and every other kind groups cursor rows into a
     * map. Any throwable, checked or not, leaves through sneakyThrow without wrapping.
     */
    @Override
    public final Object apply(Object input) {
        try {
            int kind = this.kind;
            Object owner = target;
            switch (kind) {
                case 4: {
                    // The request (target) supplies the read timeout and the body encoder, and the
                    // payload (input) supplies the URL, an optional API key and the body.
                    TransportRequest request = (TransportRequest) owner;
                    TransportPayload payload = (TransportPayload) input;
                    request.getClass();
                    URL url = payload.url;
                    if (Log.isLoggable(StringUtils.getTag("CctTransportBackend"), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    // The connection uses a fixed 30-second connect timeout and the request's own
                    // read timeout. Redirects are not followed automatically, so 301, 302 and 307
                    // come back to the caller together with their Location.
                    HttpURLConnection connection = (HttpURLConnection) payload.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(request.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body goes out gzip-compressed JSON, and the response may come back
                    // gzip-encoded, which is handled when the body is read.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = payload.apiKey;
                    // The API key header is sent only when the payload carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only writing the gzip-encoded body maps failures to 500/400; later errors propagate.
                    try (OutputStream outputStream = connection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        // Try-with-resources closes the gzip stream before the raw output stream,
                        // so the compressed body is finished before getResponseCode reads the
                        // reply.
                        request.encoder.encode(payload.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    }
                    catch (ConnectException | UnknownHostException e) {
                        Log.isLoggable(StringUtils.getTag("CctTransportBackend"), 6);
                        return new TransportResponse(500, null, 0L);
                    }
                    catch (EncodingException | IOException e) {
                        Log.isLoggable(StringUtils.getTag("CctTransportBackend"), 6);
                        return new TransportResponse(400, null, 0L);
                    }
                    // This call completes the exchange and blocks until the status line arrives.
                    // Its exceptions are not caught by the handlers above.
                    int responseCode = connection.getResponseCode();
                    Integer responseCodeInt = responseCode;
                    if (Log.isLoggable(StringUtils.getTag("CctTransportBackend"), 4)) {
                        String.format("Status Code: %d", responseCodeInt);
                    }
                    StringUtils.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    StringUtils.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // A redirect returns its status code and the Location URL, and the body is
                    // never read.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String locationHeader = connection.getHeaderField("Location");
                        return new TransportResponse(responseCode, new URL(locationHeader), 0L);
                    }
                    // Any other status that is not 200, for example 404 or 503, returns just that
                    // code, with no URL and a zero delay.
                    if (responseCode != 200) {
                        return new TransportResponse(responseCode, null, 0L);
                    }
                    // Only a 200 reply reaches this point. The stream is unzipped only when
                    // Content-Encoding is exactly "gzip", and the parsed delayMillis becomes the
                    // response's third field: a body giving a delay of 5000 yields
                    // TransportResponse(200, null, 5000).
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        JsonReader jsonReader = JsonReader.parse(new BufferedReader(new InputStreamReader(responseStream)));
                        return new TransportResponse(responseCode, null, jsonReader.delayMillis);
                    }
                }
                // The target is a Map keyed by the long in cursor column 0, and each value is a
                // Set of keys built from columns 1 and 2. Rows (7,a,b), (7,c,d) and (9,e,f) give 7
                // → {(a,b),(c,d)} and 9 → {(e,f)}. The map is the output, and null is returned.
                default: {
                    Map map = (Map) owner;
                    Cursor cursor = (Cursor) input;
                    LogConfig logConfig = LogDatabase.DEFAULT_CONFIG;
                    // Reads from the cursor's current position to its end.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(j);
                        // The first row for an id creates its set, and later rows with the same id
                        // add to that set.
                        if (set == null) {
                            set = new HashSet();
                            map.put(j, set);
                        }
                        set.add(new CacheEntryKey(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public final long clampTimestamp(long timestamp) {
        // The timestamp is scaled by sampleRate over one million and clamped to [0, sampleCount -
        // 1]. With a rate of 44100 and 10000 samples, 500000 scales to 22050 and is clamped to
        // 9999, and a negative timestamp becomes 0.
        TimeSource timeSource = (TimeSource) target;
        return MathUtils.constrain((timestamp * timeSource.sampleRate) / 1000000L, 0L, timeSource.sampleCount - 1L);
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        Object owner = target;
        switch (kind) {
            // Sets the loading text first, then refreshes the session state from two static
            // accessors before calling load, so the fields are filled before load runs.
            case 0:
                MainActivity activity = ((LoginHandler) owner).activity;
                ((TextView) ((Bindings) activity.binding.loadingLayout).fourth).setText(R.string.loading);
                LoadingState state = activity.sessionInfo;
                state.context = o_2.m();
                state.userId = o_2.t();
                state.load();
                break;
            case 1:
                TipCalculatorNewActivity tipActivity = ((TipSyncListener) owner).activity;
                TipInfoCore tipInfoCore = tipActivity.currentTip;
                // A creator's tip is reopened, and any other tip is saved to file. The
                // progress bar the fetch showed is hidden even when there is no current tip.
                if (tipInfoCore != null) {
                    if (tipInfoCore.isNotCreator()) {
                        tipActivity.currentTip.saveToFile();
                    }
                    else {
                        if (tipActivity.currentTip.isCreator()) tipActivity.openTip(tipActivity.currentTip);
                    }
                }
                tipActivity.binding.progressBar.hide();
                break;
            // Does the same as case 0, but on the tip calculator's user card, reached through the
            // router's target.
            case 2:
                TipCalculatorNewActivity activityNew = (TipCalculatorNewActivity) ((CallbackRouter) owner).target;
                ((TextView) activityNew.binding.userCard.fourth).setText(R.string.loading);
                LoadingState state2 = activityNew.sessionInfo;
                state2.context = o_2.m();
                state2.userId = o_2.t();
                state2.load();
                break;
            // Shows a single-button restart prompt on one profile screen. The default branch
            // builds the same prompt for the other profile screen, differing only in the fragment
            // type and in task kind 1 versus 6.
            case 4:
                ApiCallback callback = (ApiCallback) owner;
                callback.getClass();
                PopupDialog popupDialog = new PopupDialog();
                popupDialog.singleButton = true;
                StringResolver resolver = ((ProfileFragment) callback.target);
                popupDialog.title = resolver.getString(R.string.need_restart);
                popupDialog.body = resolver.getString(R.string.restart_des);
                popupDialog.noText = resolver.getString(R.string.restart);
                popupDialog.listener = new SupporterActionTask(1, callback);
                popupDialog.buildPopupView();
                popupDialog.showBuiltDialog();
                break;
            // After deleting the selected photos, each event is saved only if it is dirty. Clearing the selection
            // (case 10) saves whenever the id or ready check passes, dirty or not.
            case 9:
                GalleryActivity2 activity2 = ((GalleryTask) owner).activity;
                activity2.adapter.deleteSelected();
                if (activity2.homeEvent.hasAllIds() && activity2.homeEvent.isDirty()) {
                    activity2.homeEvent.saveToFile();
                }
                if (activity2.partyEvent.hasAllIds() && activity2.partyEvent.isDirty()) {
                    activity2.partyEvent.save();
                }
                break;
            case 10:
                GalleryActivity2 activity3 = ((GalleryTask) owner).activity;
                activity3.adapter.clearChecked();
                if (activity3.homeEvent.hasAllIds()) {
                    activity3.homeEvent.saveToFile();
                }
                if (activity3.partyEvent.hasAllIds()) {
                    activity3.partyEvent.save();
                }
                break;
            // Hands the gallery update to the shared background executor, so onComplete returns at
            // once and the update runs later on another thread.
            case 11:
                ActivityBridge bridge = (ActivityBridge) owner;
                bridge.getClass();
                FrameworkApplication.backgroundExecutor.execute(new GalleryUpdateRunnable(bridge, 0));
                break;
            // Cases 12 and 13 repeat the dirty and non-dirty save rules of cases 9 and 10 for the
            // photo gallery fragment, with cloudEvent in place of homeEvent.
            case 12:
                PhotoGalleryFragment fragment = ((GalleryDialogCallback) owner).fragment;
                fragment.adapter.deleteSelected();
                if (fragment.cloudEvent.hasAllIds() && fragment.cloudEvent.isDirty()) {
                    fragment.cloudEvent.saveToFile();
                }
                if (fragment.partyEvent.hasAllIds() && fragment.partyEvent.isDirty()) {
                    fragment.partyEvent.save();
                }
                break;
            case 13:
                PhotoGalleryFragment fragment2 = ((GalleryDialogCallback) owner).fragment;
                fragment2.adapter.clearChecked();
                if (fragment2.cloudEvent.hasAllIds()) {
                    fragment2.cloudEvent.saveToFile();
                }
                if (fragment2.partyEvent.hasAllIds()) {
                    fragment2.partyEvent.save();
                }
                break;
            // Like case 11, the selection refresh is queued on the background executor instead of
            // running in this callback.
            case 14:
                CallbackRouter callbackRouter = (CallbackRouter) owner;
                callbackRouter.getClass();
                FrameworkApplication.backgroundExecutor.execute(new SelectionRefreshTask(callbackRouter, 0));
                break;

            case 17:
                HomeFragment homeFragment = (HomeFragment) ((g0_2) owner).J;
                EventCoreInfo eventCoreInfo = homeFragment.selectedEvent;
                // With no selected event, the dialog is built from the fragment's host context and
                // strings before the loading is hidden.
                if (eventCoreInfo != null) {
                    eventCoreInfo.logAndSave();
                }
                else {
                    PopupDialog dialog = new PopupDialog();
                    dialog.showSingleButton(homeFragment.R(),
                            homeFragment.getString(R.string.not_published_yet),
                            homeFragment.getString(R.string.event_not_published),
                            homeFragment.getString(R.string.close),
                            new HomeActionTask(homeFragment, 1)
                    );
                    homeFragment.scheduleHideLoading();
                }
                break;

            // Every unlisted kind lands here, so the target must be an ApiCallback whose target is
            // the other profile fragment.
            default:
                ApiCallback c = (ApiCallback) owner;
                c.getClass();
                PopupDialog d = new PopupDialog();
                d.singleButton = true;
                StringResolver otherResolver = ((app.profile.ProfileFragment) c.target);
                d.title = otherResolver.getString(R.string.need_restart);
                d.body = otherResolver.getString(R.string.restart_des);
                d.noText = otherResolver.getString(R.string.restart);
                d.listener = new SupporterActionTask(6, c);
                d.buildPopupView();
                d.showBuiltDialog();
                break;
        }
    }

    @Override
    public final void call(Animator animator) {
        int kind = this.kind;
        Object owner = target;
        // Kind 5 and the default both hide the password panel once its slide-out animation ends;
        // they reach the binding through the two profile screens' password callbacks.
        switch (kind) {
            case 5:
                ((LinearLayout) ((PasswordChangeCallback) owner).fragment.binding.toolbar.root).setVisibility(View.GONE);
                break;
            // Clears the list highlight on the given home event once the animation ends.
            case 15:
                EventListAdapter.clearHighlight((HomeEventObject) owner);
                break;
            default:
                ((LinearLayout) ((app.profile.PasswordChangeCallback) owner).profile.binding.toolbar.root).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void bindData(Object input) {
        int kind = this.kind;
        Object owner = target;
        switch (kind) {
            case 12:
                ItemBinding binding = (ItemBinding) owner;
                ListAdapterBinder adapter = (ListAdapterBinder) input;
                int constant = ViewConstants.DEFAULT_VIEW_TYPE;
                adapter.bindItem(binding);
                break;
            case 13:
                ScheduleSettings settings = (ScheduleSettings) owner;
                ListAdapterBinder adapter2 = (ListAdapterBinder) input;
                int constant2 = ViewConstants.DEFAULT_VIEW_TYPE;
                adapter2.applySchedule(settings);
                break;
            case 14:
                // Binds the item held by the snapshot's source, not the snapshot itself.
                EventSnapshot snapshot = (EventSnapshot) owner;
                ((ListAdapterBinder) input).bindItem(snapshot.source.item);
                break;
            case 15:
                AlarmEvent event = (AlarmEvent) owner;
                ((ListAdapterBinder) input).bindAlarm(event);
                break;
            case 16:
                FilterState state = (FilterState) owner;
                ((ListAdapterBinder) input).applyFilter(state);
                break;
            case 17:
                ViewState viewState = (ViewState) owner;
                ((ListAdapterBinder) input).applyViewState(viewState);
                break;
            // Any kind not listed above treats the target as a ViewUpdate.
            default:
                ViewUpdate viewUpdate = (ViewUpdate) owner;
                ((ListAdapterBinder) input).applyViewUpdate(viewUpdate);
                break;
        }
    }

    @Override
    public final Object compute() {
        int kind = this.kind;
        Object owner = target;
        switch (kind) {
            case 5:
                LogDatabase logDbS = (LogDatabase) (DatabaseSession) owner;
                // The cutoff is the current time minus the configured maximum age: 1,000,000 -
                // 600,000 gives 400,000. The count task uses this cutoff, and the Integer it
                // returns is passed back boxed again.
                long l = ((Clock) logDbS.clock).getTime() - logDbS.config.maxAge;
                CountRecordsTask countRecordsTask = new CountRecordsTask(logDbS, l, 0);
                return ((Integer) logDbS.inTransaction(countRecordsTask)).intValue();
            case 6:
                LogDatabase logDbP = (LogDatabase)((BackgroundJob)owner).store;
                logDbP.getClass();
                // The purge runs inside the store's transaction helper, and nothing is returned.
                logDbP.inTransaction(new PurgeTask(logDbP, 0));
                return null;
            case 7:
                LogDatabase logDb = (LogDatabase) (DatabaseTask) owner;
                logDb.getClass();
                int id = LogEventSummary.ID;
                ActionBarBinding binding = new ActionBarBinding(6);
                java.util.HashMap hashMap = new java.util.HashMap();
                SQLiteDatabase database = logDb.getDatabase();
                // The transaction is managed by hand: it is marked successful only when the query
                // and mapping finish without throwing, and endTransaction in finally commits or
                // rolls back either way.
                database.beginTransaction();
                try {
                    // Each row of dropped-event counts (source, reason, count) is fed to the
                    // mapper, which fills the shared map and builds the returned summary.
                    LogEventSummary summary = (LogEventSummary)LogDatabase.withCursor(
database.rawQuery(
"SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
new LogEventMapper(logDb, hashMap, binding, 3));
                    database.setTransactionSuccessful();
                    return summary;
                } finally {
                    database.endTransaction();
                }
            default:
                JobContext jobContextS = (JobContext) owner;
                LogDatabase logDbR = (LogDatabase) jobContextS.store;
                logDbR.getClass();
                CountFilter countFilter = new CountFilter(21);
                // Gets the records from the store inside a transaction, then schedules each one
                // through the job callback with the same arguments, 1 and false. An empty result
                // schedules nothing.
                Iterable<LogEvent> records = (Iterable<LogEvent>)logDbR.inTransaction(countFilter);
                for (LogEvent record : records) {
                    JobCallback callback = (JobCallback) jobContextS.callback;
                    callback.schedule(record, 1, false);
                }
                return null;
        }
    }

    @Override
    public final void onPrivacySelected(int position) {
        int k = this.kind;
        Object owner = target;
        switch (k) {
            case 7:
                Bindings homeEvents = ((Bindings)owner);
                HomeEventAdapter homeEvent1 = ((HomeEventAdapter) ((Bindings)owner).third);
                // The item is flagged to show its delete confirmation before the same position is
                // passed back to the adapter.
                homeEvent1.getEvent(position).ShowDeleteConfirmation = true;
                ((HomeEventAdapter) homeEvents.third).e(position);
                break;
            case 8:
                HomeCardController card = (HomeCardController) owner;
                ConnectionAdapter bindings = (ConnectionAdapter) card.view;
                ChoiceState cardPay = bindings.getItem(position);
                // The choice and its filter are stored on the card first, so they are in place
                // when handleAction runs.
                card.payload = cardPay;
                card.selected =  cardPay.filter;
                card.handleAction();
                break;
            default:
                // Stores the PrivacySettings found at the position, and its level, on the target
                // without triggering any further action.
                l7_2 simpleCallback = (l7_2)owner;
                ConnectionAdapter privacyCard = (ConnectionAdapter) simpleCallback.f;
                PrivacySettings simpleCallback2 = (PrivacySettings) privacyCard.items.get(position);
                simpleCallback.i = simpleCallback2;
                simpleCallback.h =  simpleCallback2.level;
                break;
        }
    }

    /**
     * Turns committed input content into a ClipData and offers it to the target view. True means
     * the view consumed all of it, and false lets CommitInputConnection fall back to the wrapped
     * connection.
     */
    public final boolean performCommitContent(CallbackHolder request, int flags, Bundle bundle) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = true;
        // The read-permission grant (flag bit 1) is requested only on API 25 and above. If that
        // request throws, the commit is refused without building any content.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) request.target).requestPermission();
            }
            catch (Exception e) {
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) ((InputContentSource) request.target).getInputContentInfo();
            // The caller's bundle is copied, not modified, before the content info is added under
            // the androidx extra key.
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ClipData clipData = new ClipData(((InputContentSource) request.target).getDescription(),
                new ClipData.Item(((InputContentSource) request.target).getContentUri()));
        // API 31 and above uses the platform-backed builder, and older versions use the compat
        // builder. Both get the same clip, source value, link URI and extras.
        ContentBuilder h = sdkInt >= 31 ? new ContentBuilderApi31(clipData, 2) : new ContentBuilderCompat(clipData, 2);
        h.setLinkUri(((InputContentSource) request.target).getLinkUri());
        h.setExtras(bundle);
        // The view consumed everything when nothing is left over.
        if (ViewCompatHelper.performReceiveContent(view, h.build()) == null) {
            return handled;
        }
        return false;
    }

    /**
     * Derives the frame period from the display's refresh rate and sets the vsync offset to 80
     * percent of it. At 60 Hz the period is 16,666,666 ns and the offset is 13,333,332 ns.
     */
    public final void updateRefreshRate(Display display) {
        FrameTimer frameTimer = (FrameTimer) target;
        frameTimer.getClass();
        long j;
        if (display != null) {
            long refreshRate = (long) (1.0E9 / display.getRefreshRate());
            frameTimer.refreshPeriodNs = refreshRate;
            j = (80 * refreshRate) / 100;
        }
        else {
            LogHelper.warn();
            frameTimer.refreshPeriodNs = -9223372036854775807L;
            j = -9223372036854775807L;
        }
        frameTimer.vsyncOffsetNs = j;
    }

    @Override
    public final void cancelTask(TaskHandle task) {
        int kind = this.kind;
        Object owner = target;
        switch (kind) {
            // Completes the subscriber's deferred with null instead of cancelling anything.
            case 27:
                TaskSubscriber taskSubscriber = (TaskSubscriber) owner;
                int i = ThreadPoolHolder.INSTANCE_COUNT;
                taskSubscriber.deferred.complete(null);
                break;
            default:
                ((ScheduledFuture) owner).cancel(false);
                break;
        }
    }

    @Override
    public final void onResult(Object value) {
        // Checks that the handler is not null under the label "$tmp0", then passes the typed
        // result straight to it.
        ClickHandler handler = (ClickHandler) target;
        ActionResult result = (ActionResult) value;
        int actionBarSize = com.facebook.login.z_2.L0;
        AnalyticsLogger.checkNotNull(handler, "$tmp0");
        handler.handle(result);
    }

    @Override
    public final Object then(TaskHandle task) {
        try {
            ((RegistrationClient) target).getClass();
            Object result;
            // The task's state is read under its lock. A task that is not complete fails the
            // check, a cancelled task throws CancellationException, an IOException is rethrown as
            // it is, and any other exception is wrapped.
            synchronized (task.lock) {
                com.facebook.appevents.h_2.t("Task is not yet complete", task.complete);
                if (task.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(task.exception)) {
                    throw (Throwable) IOException.class.cast(task.exception);
                }
                Exception exception = task.exception;
                if (exception != null) {
                    throw new TaskExecutionException(exception);
                }
                result = task.result;
            }
            Bundle bundle = (Bundle) result;
            // A null result is reported as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            // registration_id is preferred and "unregistered" is the fallback. Then "RST" maps to
            // INSTANCE_ID_RESET and any other error text is thrown as is: a Bundle of {error:
            // "RST"} throws IOException("INSTANCE_ID_RESET").
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void y(Object value) {
        Context context = (RescheduleAlarmsService) target;
        List<Alarm> alarms = (List) value;
        int defaultId = RescheduleAlarmsService.DEFAULT_ID;
        context.getClass();
        for (Alarm alarm : alarms) {
            if (alarm.started) {
                alarm.schedule(context.getApplicationContext());
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" so the compiler treats the branch as ending.
        throw (T) thrown;
    }

}
