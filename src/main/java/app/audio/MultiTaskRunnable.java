/*
 * Packs many small, unrelated jobs into one Runnable: run picks a job by caseId, and that job
 * casts receiver and argument to the types it needs, so each caseId must be built with a matching
 * pair or run throws ClassCastException. The jobs cover audio track release, session acquisition,
 * media source setup, video event reporting, surface swaps, one-shot providers, alarm deletion,
 * reminder service starts, notification dialogs, search, photo download and an animation. The
 * three final fields are set once in the constructor and are the object's only state; jobs reach
 * shared state only through the objects passed in and through AudioOutput's static release fields.
 */
package app.audio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.Surface;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galvator.alarm.services.AlarmService;
import com.galvator.alarm.services.RunInBackgroundService;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.firebase.EFcmService;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.component.TipListSearchUI;
import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.home.EventViewHolder;

import analytics.ErrorEvent;
import analytics.EventCollector;
import analytics.EventStamp;
import analytics.MessageEvent;
import app.ui.bridge.ActivityBridge;
import app.input.CallbackDispatcher;
import codec.CodecSupport;
import common.ComponentHolder;
import common.ConditionFlag;
import callbacks.Callback;
import components.DeferredProvider;
import components.LazySet;
import config.DownloadConfig;
import app.connection.ui.ConnectionResponseHandler;
import control.ControllerButton;
import db.DeleteAdapter;
import db.LocalDatabase;
import notification.NotificationDialog;
import actions.DispatchCallback;
import download.DownloadBuilder;
import download.DownloadRequest;
import download.Priority;
import errors.DownloadError;
import app.gallery.CityLocationCallback;
import app.gallery.GalleryItemViewHolder;
import app.gallery.PhotoViewerUpdater;
import app.callbacks.ActionResponseHandler;
import analytics.AnalyticsLogger;
import app.util2.MediaUtils;
import listeners.ClickListener;
import loading.UriLoader;
import app.notify.NotificationPayload;
import platform.ServiceStarter;
import platform.SyncLoader;
import player.EventSnapshot;
import player.PendingHandler;
import player.TrackFormat;
import playback.ViewConstants;
import app.profile2.ProfileFragment;
import queue.RequestQueue;
import seeking.FixedSeekIndex;
import seeking.SeekIndex;
import session.SessionManager;
import session.SessionReference;
import source.PeriodLoader;
import app.alarm.Alarm;
import app.alarm.AlarmRepository;
import app.alarm.Bindings;
import supply.ValueSource;
import surface.SurfaceCoordinator;
import sync.SyncRequests;
import tasks.TaskResult;
import text.Strings;
import util.ControllerItem;
import video.EventDispatcher;
import video.FrameSize;
import video.VideoListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultiTaskRunnable implements Runnable
{
    /**
     * Selects the job in run; any value without its own case, such as 3, 13 or 29, falls to the
     * flash animation job.
     */
    public final int caseId;
    /**
     * Object the job acts on; its expected type depends on caseId.
     */
    public final Object receiver;
    /**
     * Second input of the job, such as a flag, format, uri, payload or list; its type also depends
     * on caseId.
     */
    public final Object argument;

    /**
     * The parameter order differs from the field order: receiver comes first, then caseId, then
     * argument.
     */
    public MultiTaskRunnable(Object r, int i,  Object o) {
        this.caseId = i;
        this.receiver = r;
        this.argument = o;
    }

    // Runs the task selected by caseId on receiver and argument.
    @Override
    public final void run() {
        switch (caseId){
            case 0:
                _runReleaseTask();
                break;

            case 1:
                _runStartTask();
                break;

            case 2:
                _runSourcePrepared();
                break;

            case 4:
                _runPrepareTask();
                break;

            case 5:
                _runAddDefaultAudioCodecSupportedEncodings();
                break;

            case 6:
                _rundispatchTrack();
                break;

            case 7:
                _runonRendererError();
                break;

            case 8:
                _runAdjustViewSize();
                break;

            case 9:
                _runonNoteError();
                break;

            case 10:
                _runSurfaceTextureReady();
                break;

            case 11:
                _runProvide();
                break;

            case 12:
                _runAddToSetNoSkip();
                break;

            case 14:
                _runInitiateSignInFlowIfNotStarted();
                break;

            case 15:
                _runGetTokenResult();
                break;

            case 16:
                _runGet_mPendingSubtypesForImeUpdates();
                break;

            case 17:
                _rundelete();
                break;

            case 18:
                _runNotifyAlarmService();
                break;

            case 19:
                _runGetEventsInBackground();
                break;

            case 20:
                _runSyncFcmToken();
                break;

            case 21:
                _runOnNotificationReceived();
                break;

            case 22:
                _runOnComponentNotificationReceived();
                break;

            case 23:
                _runOnTcNotificationReceived();
                break;

            case 24:
                _runDoFilter();
                break;

            case 25:
                _runContinuationCallback();
                break;

            case 26:
                _runOnErrorEventApi();
                break;

            case 27:
                _runLambda();
                break;

            case 28:
                _runOnItemClick();
                break;

            default:
                _runFlashEventHolder();
                break;
        }
    }

    /**
     * Flushes and releases the track, then updates the release bookkeeping shared through
     * AudioOutput.
     */
    private void _runReleaseTask() {
        AudioTrack audioTrack = (AudioTrack) receiver;
        ConditionFlag timedValueQueue = (ConditionFlag) argument;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // The finally block runs even if flush or release throws, so the flag always opens and
            // the count always drops; without it, threads waiting on the flag could block and the
            // executor would never shut down.
            timedValueQueue.open();
            synchronized (AudioOutput.releaseLock) {
                // The count and executor are shared by all pending releases and change only under
                // releaseLock. The last release to finish shuts the executor down and nulls it.
                // Example: with 2 pending, the first task leaves 1 and keeps the executor, and the
                // second reaches 0 and shuts it down.
                AudioOutput.pendingReleaseCount--;
                if (AudioOutput.pendingReleaseCount == 0) {
                    AudioOutput.releaseExecutor.shutdown();
                    AudioOutput.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Acquires a session for the reference from the track format, but only while the manager is
     * still prepared (prepareCount not zero) and the reference is not released; otherwise nothing
     * happens and the reference stays without a session.
     */
    private void _runStartTask() {
        SessionReference sessionReference = (SessionReference) receiver;
        TrackFormat format = (TrackFormat) argument;
        SessionManager sessionManager = sessionReference.manager;
        if (sessionManager.prepareCount != 0 && !sessionReference.released) {
            Looper playbackLooper = sessionManager.playbackLooper;
            // The playback looper must be set whenever prepareCount is non-zero; a null here
            // throws NullPointerException rather than acquiring without a looper.
            Objects.requireNonNull(playbackLooper);
            sessionReference.session = sessionManager.acquireSession(playbackLooper, sessionReference.eventDispatcher, format, false);
            // The reference joins the manager's list only after acquisition returns, so a throwing
            // acquireSession leaves the list unchanged.
            sessionManager.references.add(sessionReference);
        }
    }

    /**
     * Records seek and duration data from the prepared source, tells the listener, and finishes
     * preparation once.
     */
    private void _runSourcePrepared() {
        int durationUs;
        PeriodLoader playbackHandler = (PeriodLoader) receiver;
        SeekIndex media = (SeekIndex) argument;
        // Without metadata headers the source's own index is used; with them, a FixedSeekIndex
        // over the constant that the live check below also compares against replaces it.
        playbackHandler.seekIndex = playbackHandler.metadataHeaders == null ? media : new FixedSeekIndex(-9223372036854775807L);
        playbackHandler.durationUs = media.getDurationUs();
        // A source is live only when its length is unknown and its duration equals that constant;
        // a known length never counts as live, whatever the duration.
        playbackHandler.live = (!playbackHandler.lengthKnown && media.getDurationUs() == -9223372036854775807L);
        // dataType is 7 for a live source and 1 otherwise, and the local named durationUs only
        // carries this code. Example: lengthKnown false and a duration equal to the constant give
        // live true and dataType 7.
        if (playbackHandler.live) {
            durationUs = 7;
        } else {
            durationUs = 1;
        }
        playbackHandler.dataType = durationUs;
        // The listener receives the refreshed info before preparation is finished.
        playbackHandler.listener.onSourceInfoRefreshed(playbackHandler.durationUs, media.isSeekable(), playbackHandler.live);
        // maybeFinishPrepare is called only while the handler is not yet prepared, so later
        // refreshes only update the stored info.
        if (!playbackHandler.prepared) {
            playbackHandler.maybeFinishPrepare();
        }
    }

    /**
     * Clears the loading flag first, so load is called with loading already false.
     */
    private void _runPrepareTask() {
        UriLoader mediaPlayer = (UriLoader) receiver;
        Uri mediaUri = (Uri) argument;
        mediaPlayer.loading = false;
        mediaPlayer.load(mediaUri);
    }

    private void _runAddDefaultAudioCodecSupportedEncodings() {
        CodecSupport audioInjector = (CodecSupport) receiver;
        List supportedEncodings = (List) argument;
        // Hands this instance and the encodings list to the static applyEncodings.
        CodecSupport.applyEncodings(audioInjector, supportedEncodings);
    }

    private void _rundispatchTrack() {
        ControllerItem controllerItem = (ControllerItem) receiver;
        ControllerButton controllerButton = (ControllerButton) argument;
        // Pushes the item's current value into the button.
        controllerButton.update(controllerItem.getValue());
    }

    /**
     * Reports a renderer error message as analytics event 1019. The dispatcher's listener must be
     * an EventSnapshot, and the chain runs from it to its player and then to the player's event
     * collector.
     */
    private void _runonRendererError() {
        EventDispatcher eventDispatch = (EventDispatcher) receiver;
        String errorMessage = (String) argument;
        VideoListener executionSource = ((VideoListener) eventDispatch.listener);
        EventSnapshot api = (EventSnapshot) executionSource;
        ViewConstants cacheInfo = api.player;
        EventCollector storage = (EventCollector) cacheInfo.eventCollector;
        // One stamp is used both for sendEvent and inside the MessageEvent, so the event and its
        // payload share it.
        EventStamp currentResult = storage.createEventStamp();
        storage.sendEvent(currentResult, 1019, new MessageEvent(currentResult, errorMessage, 0));
    }

    /**
     * Stores the new frame size on the player, then notifies the player's listeners.
     */
    private void _runAdjustViewSize() {
        EventDispatcher eventDispatch = (EventDispatcher) receiver;
        FrameSize event = (FrameSize) argument;
        VideoListener executionSource = ((VideoListener) eventDispatch.listener);
        EventSnapshot api = (EventSnapshot) executionSource;
        ViewConstants cacheInfo = api.player;
        // The size is assigned before send, so listeners that read frameSize during the callback
        // see the new size.
        cacheInfo.frameSize = event;

        // The dispatcher built with code 18 carries the size, and send uses event code 25.
        CallbackDispatcher removeIndicator = new CallbackDispatcher(18, event);
        cacheInfo.listeners.send(25, removeIndicator);
    }

    /**
     * Follows the same path as the renderer error job, but wraps the exception in an ErrorEvent
     * sent as event 1030.
     */
    private void _runonNoteError() {
        EventDispatcher eventDispatch = (EventDispatcher) receiver;
        Exception error = (Exception) argument;
        VideoListener executionSource = ((VideoListener) eventDispatch.listener);
        EventSnapshot api = (EventSnapshot) executionSource;
        ViewConstants cacheInfo = api.player;
        EventCollector storage = (EventCollector) cacheInfo.eventCollector;
        EventStamp currentResult = storage.createEventStamp();
        storage.sendEvent(currentResult, 1030, new ErrorEvent(currentResult, error, 0));
    }

    /**
     * Switches every registered player to a new surface made from the given texture, then frees
     * the previous texture and surface.
     */
    private void _runSurfaceTextureReady() {
        SurfaceCoordinator surfaceCoordinator = (SurfaceCoordinator) receiver;
        SurfaceTexture preferredSurfaceTexture = (SurfaceTexture) argument;
        // The old texture and surface are read before the fields are overwritten, so they can
        // still be released at the end.
        SurfaceTexture availableTextures = surfaceCoordinator.surfaceTexture;
        Surface currentSurface = surfaceCoordinator.surface;

        Surface newSurface = new Surface(preferredSurfaceTexture);
        surfaceCoordinator.surfaceTexture = preferredSurfaceTexture;
        surfaceCoordinator.surface = newSurface;

        // The listeners field must be a CopyOnWriteArrayList; its iterator is a snapshot, so
        // players added during the loop are not switched here.
        Iterator<EventSnapshot> registeredSurfaces = ((CopyOnWriteArrayList<EventSnapshot>) surfaceCoordinator.listeners).iterator();
        while (registeredSurfaces.hasNext()) {
            EventSnapshot event = registeredSurfaces.next();
            ViewConstants event1 = event.player;
            event1.setOutputSurface(newSurface);
        }
        // Releasing comes after every player has moved, so no player is left drawing to a freed
        // surface; both old values are null on the first call, when there is nothing to free.
        if (availableTextures != null) {
            availableTextures.release();
        }
        if (currentSurface != null) {
            currentSurface.release();
        }
    }

    /**
     * Sets a DeferredProvider's delegate once and hands it to the handler that was waiting for it.
     */
    private void _runProvide() {
        DeferredProvider transition = (DeferredProvider) receiver;
        ValueSource transitionImpl = (ValueSource) argument;
        // A second call finds the delegate already replaced and throws IllegalStateException
        // before changing any state.
        if (transition.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        PendingHandler migrationImpl;
        // Pending is taken and cleared and the delegate is set in one locked step, so a reader
        // holding the same lock never sees a set delegate with a handler still pending; handle
        // runs after the lock is released.
        synchronized (transition) {
            migrationImpl = transition.pending;
            transition.pending = null;
            transition.delegate = transitionImpl;
        }
        // The pending handler gets the provider; a NullPointerException when none was pending.
        migrationImpl.handle(transitionImpl);
    }

    /**
     * Adds a provider to a LazySet, either queued as a provider or resolved straight into a value.
     */
    private void _runAddToSetNoSkip() {
        LazySet foregroundService = (LazySet) receiver;
        ValueSource provider = (ValueSource) argument;
        Object defaultServiceData = provider;
        // The check and the add share the set's lock, so a concurrent resolve cannot switch from
        // providers to values between them.
        synchronized (foregroundService) {
            Set serviceData;
            // Before the values are resolved the provider itself is queued.
            if (foregroundService.values == null) {
                serviceData = foregroundService.providers;
            } else {
                serviceData = foregroundService.values;
                // Once values exist, the provider is resolved at once while the lock is still
                // held; a value already present is not stored twice, since the target is a Set.
                defaultServiceData = provider.get();

            }
            serviceData.add(defaultServiceData);
        }
    }

    private void _runInitiateSignInFlowIfNotStarted() {
        Intent intent = (Intent) argument;
        e1_2.a(intent);
    }

    /**
     * Fills the TaskResult with the return of firebaseViewModel.a(); any exception goes to
     * setError instead of escaping run, so the result always gets either a value or an error.
     */
    private void _runGetTokenResult() {
        FirebaseMessaging firebaseViewModel = (FirebaseMessaging) receiver;
        TaskResult viewModelState = (TaskResult) argument;

        try {
            viewModelState.setResult(firebaseViewModel.a());
        } catch (Exception e) {
            viewModelState.setError(e);
        }
    }

    /**
     * Uses the same pattern as the token job: the loader's result or its exception is stored in
     * the TaskResult.
     */
    private void _runGet_mPendingSubtypesForImeUpdates() {
        SyncLoader sharedSource = (SyncLoader) receiver;
        TaskResult data = (TaskResult) argument;
        try {
            data.setResult(sharedSource.load());
        } catch (Exception e) {
            data.setError(e);
        }
    }

    /**
     * Deletes one alarm inside a database transaction; bindings.first must be the LocalDatabase
     * and bindings.second the DeleteAdapter, and checkThread runs before the transaction opens.
     */
    private void _rundelete() {
        AlarmRepository alarmRepository = (AlarmRepository) receiver;
        Alarm alarmObject = (Alarm) argument;
        Bindings bindings = alarmRepository.alarmDao;
        ((LocalDatabase)bindings.first).checkThread();
        ((LocalDatabase)bindings.first).beginTransaction();
        // markSuccessful is reached only when delete returns normally, and endTransaction runs in
        // finally, so the transaction is closed whether or not delete throws.
        try {
            ((DeleteAdapter) bindings.second).delete(alarmObject);
            ((LocalDatabase)bindings.first).markSuccessful();
        } finally {
            ((LocalDatabase)bindings.first).endTransaction();
        }
    }

    /**
     * Adds upcoming reminders to the argument list, sorts it, and starts the background service
     * with the first entry as the next reminder; entries already in the list stay and are sorted
     * along with the new ones.
     */
    private void _runNotifyAlarmService() {
        AlarmService alarmService = (AlarmService) receiver;
        ArrayList events = (ArrayList) argument;
        events.addAll(HomeEventObject.loadUpcomingReminders());
        AnalyticsLogger.sort(events);
        final int count = events.size();
        Intent serviceIntent = new Intent(FrameworkApplication.getContext(), RunInBackgroundService.class);
        // Defaults are written first, so an empty list still sends a blank TITLE, DATE_REMINDER 0
        // and EVENTS_COUNT 0.
        serviceIntent.putExtra("TITLE", "");
        serviceIntent.putExtra("DATE_REMINDER", 0L);
        serviceIntent.putExtra("EVENTS_COUNT", count);
        if (count > 0) {
            final HomeEventObject event = (HomeEventObject) events.get(0);
            serviceIntent.putExtra("EVENT_ID", event.Uid);
            serviceIntent.putExtra("TITLE", event.Name);
            serviceIntent.putExtra("DATE_SPECIFIC", event.DateLong);
            serviceIntent.putExtra("REMINDER_ENABLED", event.ReminderEnabled);
            // The reminder time is the event time minus the lead minutes times 60000 ms, computed
            // in long. Example: DateLong 1,000,000,000 with 15 minutes gives 1,000,000,000 −
            // 900,000 = 999,100,000.
            long triggerTime = event.DateLong - (long) event.MinutesToAlarmInAdvance * 60000L;
            serviceIntent.putExtra("DATE_REMINDER", triggerTime);
        }
        // From API 26 the start goes through ServiceStarter.startFromAlarm with the alarm service;
        // older versions call startService directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServiceStarter.startFromAlarm(alarmService, serviceIntent);
        } else {
            alarmService.startService(serviceIntent);
        }
    }

    /**
     * Builds the same reminder lookup and intent as the alarm job, but the service starts itself,
     * and from API 26 it goes through ServiceStarter.startFromBackground.
     */
    private void _runGetEventsInBackground() {
        RunInBackgroundService runInBackgroundService = (RunInBackgroundService) receiver;
        ArrayList events = (ArrayList) argument;
        events.addAll(HomeEventObject.loadUpcomingReminders());
        AnalyticsLogger.sort(events);
        final int count = events.size();
        Intent serviceIntent = new Intent(FrameworkApplication.getContext(), RunInBackgroundService.class);
        serviceIntent.putExtra("TITLE", "");
        serviceIntent.putExtra("DATE_REMINDER", 0L);
        serviceIntent.putExtra("EVENTS_COUNT", count);
        if (count > 0) {
            final HomeEventObject event = (HomeEventObject) events.get(0);
            serviceIntent.putExtra("EVENT_ID", event.Uid);
            serviceIntent.putExtra("TITLE", event.Name);
            serviceIntent.putExtra("DATE_SPECIFIC", event.DateLong);
            serviceIntent.putExtra("REMINDER_ENABLED", event.ReminderEnabled);
            long triggerTime = event.DateLong - (long) event.MinutesToAlarmInAdvance * 60000L;
            serviceIntent.putExtra("DATE_REMINDER", triggerTime);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServiceStarter.startFromBackground(runInBackgroundService, serviceIntent);
        } else {
            runInBackgroundService.startService(serviceIntent);
        }
    }

    private void _runSyncFcmToken() {
        EFcmService eFcmService = (EFcmService) receiver;
        String fcmToken = (String) argument;
        // The ActionResponseHandler, built with code 0, keeps the service and the same token for
        // handling the response.
        SyncRequests.syncUpdateFcmToken(
           fcmToken,
           new ActionResponseHandler(eFcmService, 0, fcmToken)
        );
    }

    /**
     * Shows a notification dialog over the main activity, with a click listener of code 23 for the
     * payload.
     */
    private void _runOnNotificationReceived() {
        MainActivity mainActivity = (MainActivity) receiver;
        NotificationPayload notificationPayload = (NotificationPayload) argument;
        NotificationDialog notificationDialog = new NotificationDialog();
        // A weak reference does not keep the activity alive for the dialog; the payload is bound
        // before show2 is called.
        notificationDialog.contextRef = new WeakReference<>(mainActivity);
        notificationDialog.bind(notificationPayload);
        notificationDialog.show2(new ClickListener(mainActivity, 23, notificationPayload));
    }

    /**
     * Uses the same dialog flow, with the holder's owner, which must be a MainActivity, as context
     * and click code 25.
     */
    private void _runOnComponentNotificationReceived() {
        ComponentHolder notificationComponent = (ComponentHolder) receiver;
        NotificationPayload notificationPayload = (NotificationPayload) argument;
        NotificationDialog notificationDialog = new NotificationDialog();
        notificationDialog.contextRef = new WeakReference<>((MainActivity) notificationComponent.owner);
        notificationDialog.bind(notificationPayload);
        notificationDialog.show2(new ClickListener(notificationComponent, 25, notificationPayload));
    }

    /**
     * Uses the same dialog flow for the tip calculator activity, with click code 26.
     */
    private void _runOnTcNotificationReceived() {
        TipCalculatorNewActivity tipCalculatorNewActivity = (TipCalculatorNewActivity) receiver;
        NotificationPayload notificationPayload = (NotificationPayload) argument;
        NotificationDialog notificationDialog = new NotificationDialog();
        notificationDialog.contextRef = new WeakReference<>(tipCalculatorNewActivity);
        notificationDialog.bind(notificationPayload);
        notificationDialog.show2(new ClickListener(tipCalculatorNewActivity, 26, notificationPayload));
    }

    private void _runDoFilter() {
        TipListSearchUI tipListSearchUI = (TipListSearchUI) receiver;
        String searchQuery = (String) argument;
        // Filters the local list by the query through the static filterLocalItems.
        TipListSearchUI.filterLocalItems(tipListSearchUI, searchQuery);
    }

    /**
     * Hides the profile progress indicator, then runs the continuation if one was given; a null
     * continuation only hides progress, and target must be a ProfileFragment.
     */
    private void _runContinuationCallback() {
        DispatchCallback dispatchCallback = (DispatchCallback) receiver;
        Callback continuation = (Callback) argument;
        ((ProfileFragment)dispatchCallback.target).hideProgress();
        if (continuation != null) {
            continuation.onComplete();
        }
    }

    /**
     * Sets the connection title to the search_for text followed by the query in backticks; for
     * query cafe it becomes "<search_for text> `cafe`". binding.title must be a TextView.
     */
    private void _runOnErrorEventApi() {
        ConnectionResponseHandler connectionResponseHandler = (ConnectionResponseHandler) receiver;
        String query = (String) argument;
        ConnectionActivity connectionActivity = connectionResponseHandler.activity;
        ((TextView) connectionActivity.binding.title).setText(String.format("%s `%s`", connectionActivity.getString(R.string.search_for), query));
    }

    private void _runLambda() {
        GalleryItemViewHolder holder = (GalleryItemViewHolder) receiver;
        Bitmap thumbnail = (Bitmap) argument;
        // The holder's image background takes the thumbnail's dominant color.
        holder.imageView.setBackgroundColor(MediaUtils.getDominantColor(thumbnail));
    }

    /**
     * Posts a viewer update to the main thread, then queues a download of the clicked photo into a
     * subfolder of the public Downloads directory.
     */
    private void _runOnItemClick() {
        PhotoViewerActivity photoViewerActivity = (PhotoViewerActivity) receiver;
        GalleryItem galleryItem = (GalleryItem) argument;
        PhotoViewerUpdater photoViewerUpdater = new PhotoViewerUpdater(photoViewerActivity, 1);
        // The update is posted before any download setup, so it is posted even when that setup
        // fails.
        MediaUtils.createMainHandler().post(photoViewerUpdater);

        // The url is computed outside the try, so a failure here is not reported through the error
        // callback.
        final String url = galleryItem.getUri().toString();
        final ActivityBridge activityBridge = new ActivityBridge(photoViewerActivity);
        CityLocationCallback cityLocationCallback = new CityLocationCallback(0, photoViewerActivity);
        try {
            // A null last path segment makes the indexOf below throw, and the catch reports that
            // as a download error.
            String fileName = Uri.parse(url).getLastPathSegment();
            // Names without an extension are saved as JPEG.
            if (fileName.indexOf('.') < 1) {
                // The check below 1 also covers a leading dot: photo becomes photo.jpg and .tmp
                // becomes .tmp.jpg, while a.png is kept.
                fileName = fileName.concat(".jpg");
            }
            DownloadConfig.getInstance();
            String downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            downloadDirectory = AnalyticsLogger.joinPath(downloadDirectory, "mytreat");
            // The request uses MEDIUM priority and the tag download; progress goes to the
            // ActivityBridge, and completion or failure to the CityLocationCallback.
            final DownloadBuilder request = new DownloadBuilder(url, downloadDirectory, fileName);
            request.priority = Priority.MEDIUM;
            request.tag = "download";
            DownloadRequest downloadRequest = new DownloadRequest(request);
            downloadRequest.progressListener = activityBridge;
            downloadRequest.downloadListener = cityLocationCallback;
            RequestQueue.getInstance().add(downloadRequest);
        } catch (Exception e) {
            // Any exception while building or queueing is printed and turned into a DownloadError
            // naming the url, sent to the same callback the queue would use.
            e.printStackTrace();
            cityLocationCallback.onError(new DownloadError(Strings.concat("Error downloading photo ", url)));
        }
    }

    /**
     * Plays a flash animation on the event's view holder and runs a CallbackDispatcher with code
     * 15 for the event when the animation ends.
     */
    private void _runFlashEventHolder() {
        HomeEventObject homeEventObject = (HomeEventObject) receiver;
        o1_2 alarmHolder = (EventViewHolder) argument;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(15, homeEventObject);
        Techniques flash = Techniques.Flash;
        YoYo.with(flash).onEnd(callbackDispatcher).playOn(alarmHolder.J);
    }
}
