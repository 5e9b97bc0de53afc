/*
 * One object, stored in target, is cast to the type each method expects, so this class serves many
 * unrelated callers. The constructor used decides which methods are valid. With a u3_2 target, the
 * session methods read and write the session preferences of its MeasurementRuntime and log "_s"
 * events. readId3Tag uses a ParsableByteArray target as a 10-byte header buffer. The DASH index
 * methods describe a single segment whose URL is target. The remaining callbacks forward to
 * adapter, fragment or activity targets. Calling a method whose cast does not match the stored
 * object fails at that cast.
 */
package app.ui.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.b1_2;

import com.facebook.internal.v0_2;
import com.google.common.util.concurrent.FutureCallback;
import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.component.TipComponentUI;
import com.galvator.mytreat.velridor.component.TipListTask;
import com.galvator.mytreat.velridor.component.TipListRefreshTask;
import com.galvator.mytreat.velridor.component.TipListSearchUI;
import com.galvator.mytreat.velridor.component.TipListUI;
import com.galvator.mytreat.velridor.component.TipsAppMenuUI;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import g8.b0_2;
import com.google.android.exoplayer2.util.SntpClient;
import com.google.android.exoplayer2.util.ParsableByteArray;

import app.data.MeasurementFrontend;
import app.data.MeasurementRuntime;
import app.data.FlagRegistry;
import app.data.EventLog;
import app.data.u3_2;
import app.data.PreferenceStore;
import com.google.android.material.internal.CollapsingTextHelper;

import app.binding.ProfileScreenBinding;
import app.binding.TipListSearchBinding;
import app.gallery.GalleryItemListener;
import app.gallery.PhotoGalleryFragment;
import app.userinfo.UserInfoListener;

import app.main.handlers.MainCallback;
import app.main.handlers.SessionRefreshTask;

import app.connection.ui.ConnectionAdapter;

import actions.TipSyncListener;
import actions.VelriDorClickListener;
import actions.VelriDorCallbacks;
import actions.TipListActionHandler;
import actions.VelriDorListener;
import actions.TipSearchActionHandler;
import actions.UserInfoCallback;

import app.popup.ExitToast;

import sync.SyncRequests;

import queue.TaskQueue;

import velridor.ParticipantAdapter;
import velridor.TipItemCallback;

import ui.selection.SelectionListener;

import viewmodel.EventViewModel;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import util.AdLog;

public final class ActivityBridge implements factory.InstanceFactory, b0_2, com.google.android.exoplayer2.source.dash.DashSegmentIndex, FutureCallback, connectionlisteners.ConnectionReportCallback, connectionlisteners.ConnectionCallbacks, remote.RemoteCallback, OnApplyWindowInsetsListener, com.google.android.material.resources.CancelableFontCallback.ApplyFont, gb.a_2, UserInfoListener, TipItemCallback, SelectionListener, g.b_2, GalleryItemListener, download.ProgressListener {
    /**
     * Every method casts this to its own expected type. The SwipeDismissBehavior constructor never
     * assigns it, so it stays null there.
     */
    public Object target;

    /**
     * Configures the behavior without keeping it. Alpha starts fading at 0.1 and ends at 0.6 of
     * the swipe distance, both already inside the 0..1 clamp, and the swipe direction is set to 0.
     */
    public ActivityBridge(SwipeDismissBehavior swipeDismissBehavior) {
        // getClass() serves only as a null check, so a null behavior throws before any setter
        // runs.
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Uses the current wall-clock time. If the stored session has timed out, it sets the
     * startNewSession flag. It starts the session at once, with fromForeground false, only when
     * this process reports importance 100 (ActivityManager's foreground level). Otherwise the flag
     * stays set, and a later maybeStartSession call acts on it.
     */
    public final void checkAppForeground() {
        ((u3_2) this.target).r();
        PreferenceStore prefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
        MeasurementRuntime.verifyInitialized(prefs);
        MeasurementRuntime service = (MeasurementRuntime) ((u3_2) this.target).J;
        // This only null-checks the clock; the time itself comes from System.currentTimeMillis.
        service.clock.getClass();
        if (prefs.sessionTimedOut(System.currentTimeMillis())) {
            PreferenceStore sessionPrefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
            MeasurementRuntime.verifyInitialized(sessionPrefs);
            sessionPrefs.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                EventLog logger = ((MeasurementRuntime) ((u3_2) this.target).J).log;
                MeasurementRuntime.verifyActive(logger);
                logger.debug.log("Detected application was in foreground");
                MeasurementRuntime clockService = (MeasurementRuntime) ((u3_2) this.target).J;
                clockService.clock.getClass();
                startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Reads consecutive ID3 tags at the input's current position, decodes only the first into
     * Metadata and measures the rest. It returns null when the first 10 bytes are not a tag
     * header. For example, two tags with bodies of 100 and 50 bytes give tag lengths 110 and 60,
     * so the peek position ends 170 bytes past the start.
     */
    public final com.google.android.exoplayer2.metadata.Metadata readId3Tag(com.google.android.exoplayer2.extractor.ExtractorInput input, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate framePredicate) throws IOException {
        int totalLength = 0;
        com.google.android.exoplayer2.metadata.Metadata metadata = null;
        while (true) {
            try {
                // The target buffer must hold at least 10 bytes. peekFully throws EOFException
                // when fewer remain, which ends the scan.
                input.peekFully(((ParsableByteArray) this.target).getData(), 0, 10);
            } catch (EOFException unused) {
                break;
            }
            ((ParsableByteArray) this.target).setPosition(0);
            // "ID3" tag header
            if (((ParsableByteArray) this.target).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.target).skipBytes(3);
            // The size is syncsafe, with 7 bits per byte, and excludes the 10 header bytes. For
            // example, size bytes 00 00 02 01 give 2*128+1 = 257.
            int bodyLength = ((ParsableByteArray) this.target).readSynchSafeInt();
            int tagLength = bodyLength + 10;
            if (metadata == null) {
                // The header is copied in first and the body is peeked in after it, so the decoder
                // receives one whole tag.
                byte[] tagData = new byte[tagLength];
                System.arraycopy(((ParsableByteArray) this.target).getData(), 0, tagData, 0, 10);
                input.peekFully(tagData, 10, bodyLength);
                metadata = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(framePredicate).decode(tagData, tagLength);
            } else {
                // Tags after the first are skipped by length and never decoded.
                input.advancePeekPosition(bodyLength);
            }
            totalLength += tagLength;
        }
        // resetPeekPosition runs before advancePeekPosition(totalLength), so the skip covers every tag counted above.
        input.resetPeekPosition();
        input.advancePeekPosition(totalLength);
        return metadata;
    }

    /**
     * Copies SntpClient's elapsed-realtime offset into the source's v0 field, then calls z(true)
     * on it.
     */
    public final void applyTimeOffset() {
        l7.i_2 source = (l7.i_2) this.target;
        long offset;
        // SntpClient reads its flag and its value under its own lock, so the offset never mixes a
        // stale flag with a new value.
        synchronized (SntpClient.class) {
            // Falls back to -9223372036854775807L (Long.MIN_VALUE + 1) while SntpClient is not
            // initialized. getNextSegmentAvailableTimeUs below returns the same value.
            offset = SntpClient.getElapsedRealtimeOffsetMs();
        }
        int ignored = l7.i_2.z0;
        source.v0 = offset;
        source.z(true);
    }

    /**
     * Works from the caller's timestamp rather than the clock. On a timeout it sets the
     * new-session flag, and it runs onSessionStart first when SESSION_CONSENT is enabled.
     */
    public final void maybeStartSession(boolean fromForeground, long timestamp) {
        ((u3_2) this.target).r();
        ((u3_2) this.target).v();
        PreferenceStore prefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
        MeasurementRuntime.verifyInitialized(prefs);
        if (prefs.sessionTimedOut(timestamp)) {
            PreferenceStore sessionPrefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
            MeasurementRuntime.verifyInitialized(sessionPrefs);
            sessionPrefs.startNewSession.set(true);
            c9_2.b();
            if (((MeasurementRuntime) ((u3_2) this.target).J).config.isEnabled(null, FlagRegistry.SESSION_CONSENT)) {
                ((MeasurementRuntime) ((u3_2) this.target).J).onSessionStart();
            }
        }
        PreferenceStore timePrefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
        MeasurementRuntime.verifyInitialized(timePrefs);
        // sessionTime is written on every call, whether or not a timeout was found.
        timePrefs.sessionTime.set(timestamp);
        PreferenceStore statePrefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
        MeasurementRuntime.verifyInitialized(statePrefs);
        // The flag may also be left over from an earlier checkAppForeground, so a session can
        // start here even when no timeout was detected on this call.
        if (statePrefs.startNewSession.get()) {
            startNewSession(fromForeground, timestamp);
        }
    }

    /**
     * Does nothing while the runtime is disabled. Otherwise it records the session, logs "_s", and
     * may log "_ssr". The session id is the timestamp in whole seconds; for example, 12345678 ms
     * gives 12345.
     */
    public final void startNewSession(boolean fromForeground, long timestamp) {
        ((u3_2) this.target).r();
        if (((MeasurementRuntime) ((u3_2) this.target).J).isEnabled()) {
            PreferenceStore prefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
            MeasurementRuntime.verifyInitialized(prefs);
            prefs.sessionTime.set(timestamp);
            MeasurementRuntime service = (MeasurementRuntime) ((u3_2) this.target).J;
            service.clock.getClass();
            // The debug log gets elapsed realtime, while the stored times and events use the
            // caller's wall-clock timestamp.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            EventLog logger = ((MeasurementRuntime) ((u3_2) this.target).J).log;
            MeasurementRuntime.verifyActive(logger);
            logger.debug.logWithValue(Long.valueOf(elapsedRealtime), "Session started, time");
            Long sessionId = Long.valueOf(timestamp / 1000);
            MeasurementFrontend events = ((MeasurementRuntime) ((u3_2) this.target).J).frontend;
            MeasurementRuntime.verifyActive(events);
            events.setUserProperty(timestamp, sessionId, "auto", "_sid");
            PreferenceStore sessionPrefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
            MeasurementRuntime.verifyInitialized(sessionPrefs);
            // Once the flag is cleared, maybeStartSession will not start another session until a
            // timeout sets it again.
            sessionPrefs.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            // "_aib" is added only when the SESSION_BACKGROUND_PARAM check passes and the caller reported a
            // foreground start.
            if (((MeasurementRuntime) ((u3_2) this.target).J).config.isEnabled(null, FlagRegistry.SESSION_BACKGROUND_PARAM) && fromForeground) {
                bundle.putLong("_aib", 1L);
            }
            MeasurementFrontend sessionEvents = ((MeasurementRuntime) ((u3_2) this.target).J).frontend;
            MeasurementRuntime.verifyActive(sessionEvents);
            sessionEvents.logEvent(timestamp, bundle, "auto", "_s");
            ((m7_2) l7_2.K.J.a()).getClass();
            if (((MeasurementRuntime) ((u3_2) this.target).J).config.isEnabled(null, FlagRegistry.SESSION_REFERRER)) {
                PreferenceStore referrerPrefs = ((MeasurementRuntime) ((u3_2) this.target).J).prefs;
                MeasurementRuntime.verifyInitialized(referrerPrefs);
                String referrer = referrerPrefs.referrer.get();
                // A null or empty referrer ends the method here. The "_s" event has already been
                // logged by then, so only "_ssr" is skipped.
                if (TextUtils.isEmpty(referrer)) {
                    return;
                }
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                MeasurementFrontend referrerEvents = ((MeasurementRuntime) ((u3_2) this.target).J).frontend;
                MeasurementRuntime.verifyActive(referrerEvents);
                referrerEvents.logEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Returns the package name of the Context from the wrapped provider. A null name throws
     * instead of being returned.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((dependency.DependencyProvider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps the insets only while the layout fits system windows, and stores null otherwise. It
     * requests a layout only when the stored value changes, so repeated identical insets cause no
     * relayout. System window insets are always consumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap weakHashMap = viewcompat.ViewHelper.animatorMap;
        WindowInsetsCompat newInsets = ViewCompat.getFitsSystemWindows(collapsingToolbarLayout) ? insets : null;
        if (!androidx.core.util.ObjectsCompat.equals(viewcompat.AppBarInsets.lastInsets(collapsingToolbarLayout), newInsets)) {
            viewcompat.AppBarInsets.setLastInsets(collapsingToolbarLayout, newInsets);
            collapsingToolbarLayout.requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }

    /**
     * Error code 0 fetches the remote service with the client's scopes. Any other code goes to
     * failedListener, or is dropped when no listener is set.
     */
    @Override
    public final void onReportServiceBinding(connectionstate.ConnectionOutcome result) {
        connectionlisteners.ConnectionFailureListener failedListener;
        if ((result.errorCode == 0 ? 1 : 0) != 0) {
            apiclient.BaseServiceClient client = (apiclient.BaseServiceClient) this.target;
            client.getRemoteService(null, client.getScopes());
        } else if ((failedListener = ((apiclient.BaseServiceClient) this.target).failedListener) != null) {
            failedListener.attachListener(result);
        }
    }

    /**
     * Keeps the removed participant in newParticipant before taking it out of the list. The same
     * position is then passed on to itemCallback, if one is set.
     */
    @Override
    public final void onDeleteRequested(int position) {
        ParticipantAdapter participantAdapter = (ParticipantAdapter) this.target;
        participantAdapter.newParticipant = (TipParticipantItem) participantAdapter.participants.get(position);
        participantAdapter.participants.remove(position);
        participantAdapter.g(position);
        TipItemCallback tipItemCallback = participantAdapter.itemCallback;
        if (tipItemCallback != null) {
            tipItemCallback.onDeleteRequested(position);
        }
    }

    /**
     * Sets the collapsed typeface only when it differs from the current one, so an identical font
     * causes no update.
     */
    @Override
    public final void apply(Typeface typeface) {
        CollapsingTextHelper textHelper = (CollapsingTextHelper) this.target;
        if (textHelper.getCollapsedTypeface() != typeface) {
            textHelper.setCollapsedTypeface(typeface);
        }
    }

    /**
     * Makes a binder call with transaction code 1 on the AppSet service. The callback binder wraps
     * taskSource, so the result arrives through that callback rather than through the reply.
     */
    @Override
    public final void onRequestCompleted(apiclient.ApiClient client, Object obj) {
        try {
            apiclient.BaseServiceClient appSetClient = (serviceclient.ServiceClient) client;
            tasks.TaskResultSource taskSource = (tasks.TaskResultSource) obj;
            serviceclient.ServiceProxy service = (serviceclient.ServiceProxy) appSetClient.getService();
            appset.AppSetIdCallback callback = new appset.AppSetIdCallback(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int ignored = parcelutil.ParcelHelper.FLAG;
            data.writeInt(1);
            v0_2.u0(data, v0_2.d0(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes this a blocking call. readException rethrows any exception the
                // remote side wrote into the reply.
                service.K.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((connectionlisteners.ConnectionCallbacks) this.target).onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected() {
        ((connectionlisteners.ConnectionCallbacks) this.target).onConnected();
    }

    /**
     * Every time maps to the same URI, because this index describes exactly one segment.
     */
    @Override
    public final com.google.android.exoplayer2.source.dash.manifest.RangedUri getSegmentUrl(long timeUs) {
        return (com.google.android.exoplayer2.source.dash.manifest.RangedUri) this.target;
    }

    /**
     * With one segment, its number is always 0.
     */
    @Override
    public final long getSegmentNum(long first, long second) {
        return 0L;
    }

    /**
     * The segment lasts for the whole duration passed in as the second argument.
     */
    @Override
    public final long getDurationUs(long first, long second) {
        return second;
    }

    @Override
    public final long getTimeUs(long value) {
        return 0L;
    }

    /**
     * One segment is always available.
     */
    @Override
    public final long getAvailableSegmentCount(long first, long second) {
        return 1L;
    }

    /**
     * Progress reports are ignored.
     */
    @Override
    public final void onProgress(long first, long second) {
    }

    @Override
    public final long getFirstAvailableSegmentNum(long first, long second) {
        return 0L;
    }

    @Override
    public final long getNextSegmentAvailableTimeUs(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public final long getSegmentCount(long value) {
        return 1L;
    }

    /**
     * A null Uri is ignored. The folder "-" maps to the scope "public", and any other folder name
     * is used as its own scope. The copy to the resulting path runs on the background executor.
     */
    @Override
    public final void m(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            uri.toString();
            ((GalleryActivity2) this.target).getClass();
            String folder = ((GalleryActivity2) this.target).folder;
            String scope = folder.equals("-") ? "public" : folder;
            String path = ob.l_2.q(app.util.AppHelper.getUserDir(((GalleryActivity2) this.target).defaultPath), camera.ActionBarBinding.encodeName(scope));
            uri.toString();
            FrameworkApplication.backgroundExecutor.execute(new tasks.UriTask(this, uri, path, 17));
        }
    }

    /**
     * Logs "login_success" and requests ads only once AppHelper is initialized. It enqueues a
     * SessionRefreshTask on every login, then builds the screen once and refreshes the view model.
     */
    @Override
    public final void onUserLoaded(UserInfo userInfo) {
        ob.l_2.M("login_success", "app");
        if (app.util.AppHelper.getInstance().initialized) {
            ((FrameworkApplication) ((TipCalculatorNewActivity) this.target).getApplication()).requestAds((TipCalculatorNewActivity) this.target);
        }
        // TaskQueue is created lazily on first login and reused after that.
        if (TaskQueue.instance == null) {
            TaskQueue.instance = new TaskQueue();
        }
        TaskQueue.instance.enqueue((TipCalculatorNewActivity) this.target, new tasks.PendingTask[]{new SessionRefreshTask(1)});
        TipCalculatorNewActivity activity = (TipCalculatorNewActivity) this.target;
        // The viewsInitialized guard means a repeated login does not register listeners twice or
        // reload the tip list.
        if (!activity.viewsInitialized) {
            // The tip screen's controls: profile avatar opens the app menu (0), the greeting hint
            // the search (1), the QR icon the scanner (2), the new-bill icon a new bill (3), the
            // empty-box text the list or a new bill (4, by its tag).
            activity.binding.coverImage.setOnClickListener(new actions.VelriDorClickListener(activity, 0));
            activity.binding.subtitleText.setOnClickListener(new actions.VelriDorClickListener(activity, 1));
            activity.binding.editIcon.setOnClickListener(new actions.VelriDorClickListener(activity, 2));
            activity.binding.avatarImage.setOnClickListener(new actions.VelriDorClickListener(activity, 3));
            UserInfo menuUser = activity.currentUser;
            TipsAppMenuUI menuUI = activity.tipsAppMenu;
            menuUI.setUser(menuUser);
            TipListUI listUI = activity.tipList;
            menuUI.bindViews(activity.binding.listBinding, listUI, new actions.TipSyncListener(activity, 1));
            UserInfo componentUser = activity.currentUser;
            TipComponentUI componentUI = activity.tipComponent;
            componentUI.setUserInfo(componentUser);
            componentUI.setOnEventDeleted(new actions.VelriDorCallbacks(activity));
            componentUI.bindUI(activity.binding);
            componentUI.refreshUI(activity.binding);
            listUI.bindViews(activity.binding.infoBinding);
            listUI.setOnItemTapListener(new actions.VelriDorListener(activity, 0));
            listUI.setOnActionListener(new actions.TipListActionHandler(activity));
            Executor executor = FrameworkApplication.backgroundExecutor;
            // The list load and the refresh are submitted to the background executor in that
            // order.
            executor.execute(new com.galvator.mytreat.velridor.component.TipListTask(listUI, 1));
            actions.VelriDorCallbacks queryListener = new actions.VelriDorCallbacks(activity);
            executor.execute(new com.galvator.mytreat.velridor.component.TipListRefreshTask(listUI, queryListener, 0));
            TipListSearchUI searchUI = activity.tipListSearch;
            searchUI.initViews(activity.binding.actionBinding);
            searchUI.setOnItemTapListener(new actions.VelriDorListener(activity, 1));
            searchUI.setOnActionListener(new actions.TipSearchActionHandler(activity));
            // Taps on the loading card are swallowed so they do not reach the screen below.
            activity.binding.userCard.getRoot().setOnClickListener(v -> { });
            activity.binding.titleText.setOnClickListener(new actions.VelriDorClickListener(activity, 4));
            // The greeting rotates "Hi <Name>" and the search hint in the hint text.
            activity.updateGreetings();
            activity.greetingRotator.bodyView = activity.binding.subtitleText;
            // 8 is View.GONE, so the ad view stays hidden until other code shows it.
            activity.binding.adView.setVisibility(8);
            actions.UserInfoCallback profileCallback = new actions.UserInfoCallback(0, activity);
            // When the user has no valid id, IdNo and Id are filled from o_2 before user info is
            // fetched with them.
            if (!activity.currentUser.hasValidId()) {
                activity.currentUser.IdNo = com.facebook.appevents.o_2.m();
                activity.currentUser.Id = com.facebook.appevents.o_2.t();
            }
            UserInfo currentUser = activity.currentUser;
            sync.SyncRequests.fetchUserInfo(currentUser.IdNo, profileCallback, currentUser.Id);
            // The flag is set only after all wiring finishes. If an earlier step throws, a later
            // login tries the setup again.
            activity.viewsInitialized = true;
        }
        TipCalculatorNewActivity modelOwner = (TipCalculatorNewActivity) this.target;
        modelOwner.getClass();
        // Runs on every login, outside the one-time guard, and shares the view model with the
        // ActionBarBinding instance.
        modelOwner.calcHelper = (EventViewModel) new android.support.v4.media.session.m_2((b1_2) modelOwner).r(EventViewModel.class);
        camera.ActionBarBinding.getInstance().viewModel = modelOwner.calcHelper;
        ((TipCalculatorNewActivity) this.target).onLoginCompleted();
    }

    /**
     * Shows the login failure: the progress bar is fixed at 50, the card is made visible (0 is
     * View.VISIBLE) and the text is red. "login_failed" is always logged.
     */
    @Override
    public final void onUserUpdated(UserInfo userInfo) {
        TipCalculatorNewActivity activity = (TipCalculatorNewActivity) this.target;
        ((ProgressBar) activity.binding.userCard.second).setProgress(50);
        ((ProgressBar) activity.binding.userCard.second).setIndeterminate(false);
        activity.binding.userCard.getRoot().setVisibility(0);
        ((TextView) activity.binding.userCard.fourth).setText(R.string.login_failed);
        ((TextView) activity.binding.userCard.fourth).setTextColor(api.ApiEndpoints.getColor(R.color.red));
        // Asks for a user name only when userInfo is invalid and o_2.i() returns -1.
        if (!userInfo.isValid() && com.facebook.appevents.o_2.i() == -1) {
            TipCalculatorNewActivity retryActivity = (TipCalculatorNewActivity) this.target;
            loading.LoadingState sessionInfo = retryActivity.sessionInfo;
            Objects.requireNonNull(sessionInfo);
            retryActivity.requestUserName(new MainCallback(sessionInfo, 1));
        }
        ob.l_2.M("login_failed", "app");
    }

    /**
     * Ignores both arguments and redraws the checked-item count from the adapter.
     */
    @Override
    public final void onItemCheckChanged(int position, boolean selected) {
        ((TextView) ((PhotoGalleryFragment) this.target).binding.l).setText(String.valueOf(((PhotoGalleryFragment) this.target).adapter.getCheckedItems().size()));
        ((TextView) ((PhotoGalleryFragment) this.target).binding.r).setText(R.string.upload_photos);
    }

    /**
     * Shows the deletion message and marks the item's file, under key "file1", with false. It then
     * saves and shows the empty view when no items remain. An exception at any step is swallowed,
     * and the later steps are skipped.
     */
    @Override
    public final void onItemUpdated(int position, GalleryItem galleryItem) {
        try {
            ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((PhotoGalleryFragment) this.target).q(R.string.photos_deleted));
            Bundle bundle = new Bundle();
            bundle.putString("file1", galleryItem.Name);
            ((PhotoGalleryFragment) this.target).markCloudPhotos(bundle, false);
            ((PhotoGalleryFragment) this.target).savePhotoChanges();
            ((TextView) ((PhotoGalleryFragment) this.target).binding.j).setVisibility(((PhotoGalleryFragment) this.target).adapter.itemCount() <= 0 ? 0 : 8);
        } catch (Exception unused) {
        }
    }

    /**
     * The empty label is visible only when the adapter has no items. A selection count of 0 ends
     * selection mode.
     */
    @Override
    public final void onSelectionCountChanged(int count) {
        PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) this.target;
        ((TextView) photoGalleryFragment.binding.j).setVisibility(photoGalleryFragment.adapter.itemCount() > 0 ? 8 : 0);
        PhotoGalleryFragment photoGalleryFragment2 = (PhotoGalleryFragment) this.target;
        ((TextView) photoGalleryFragment2.binding.l).setText(String.valueOf(photoGalleryFragment2.adapter.getCheckedItems().size()));
        ((TextView) ((PhotoGalleryFragment) this.target).binding.r).setText(R.string.upload_photos);
        if (count == 0) {
            ((PhotoGalleryFragment) this.target).adapter.exitSelectionMode();
        }
    }

    /**
     * Opens the viewer on the fragment's photos at the given position. A failure is printed, not
     * rethrown.
     */
    @Override
    public final void onItemOpened(int position) {
        try {
            PhotoViewerActivity activity = new PhotoViewerActivity();
            activity.buildItemUrls(((PhotoGalleryFragment) this.target).photos);
            activity.showAt = position;
            activity.startViewerActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onItemClicked(int position) {
        if (((ParticipantAdapter) this.target).itemCallback != null) {
            ((ParticipantAdapter) this.target).itemCallback.onItemClicked(position);
        }
    }

    /**
     * Runs only when a listener is set. It forwards the position and then clears every other item,
     * so at most the item at position stays selected.
     */
    @Override
    public final void onPrivacySelected(int position) {
        if ((SelectionListener) ((ConnectionAdapter) this.target).currentUser != null) {
            ((SelectionListener) ((ConnectionAdapter) this.target).currentUser).onPrivacySelected(position);
            for (int index = 0; index < ((ConnectionAdapter) this.target).items.size(); index++) {
                if (index != position) {
                    ((ConnectionAdapter) this.target).getItem(index).selected = false;
                }
            }
            ((ConnectionAdapter) this.target).d();
        }
    }

    /**
     * Hides the delete confirmation for that participant, calls e(position) on the adapter, and
     * forwards the cancel to itemCallback, if one is set.
     */
    @Override
    public final void onDeleteCancelled(int position) {
        ((TipParticipantItem) ((ParticipantAdapter) this.target).participants.get(position)).ShowDeleteConfirmation = false;
        ((ParticipantAdapter) this.target).e(position);
        TipItemCallback tipItemCallback = ((ParticipantAdapter) this.target).itemCallback;
        if (tipItemCallback != null) {
            tipItemCallback.onDeleteCancelled(position);
        }
    }

    @Override
    public final void onEmpty() {
        ((TipCalculatorNewActivity) this.target).showLoading();
    }

    /**
     * When the C8 flag is on, it reports "sgs" with the current attempt count and sets o0. Setting
     * o0 stops onFailure from retrying.
     */
    @Override
    public final void onSuccess(Object obj) {
        b9.i_2 webView = (b9.i_2) obj;
        AdLog.log("Initialized webview successfully for SDKCore.");
        if (((Boolean) ads2.ServiceLocator.INSTANCE.registry.a(gg_2.C8)).booleanValue()) {
            b9.b_2 generator = (b9.b_2) this.target;
            z4.l_2.w(generator.X, generator.P, "sgs", new Pair("sgi_rn", Integer.toString(generator.p0.get())));
            ((b9.b_2) this.target).o0.set(true);
        }
    }

    /**
     * Always reports "sgf" with the reason and count. It retries through T3 only while the C8 flag
     * is on, no success has been recorded and the counter is below D8. Short-circuiting means the
     * counter increments only when the first two checks pass. For example, with a limit of 3,
     * counters 0, 1 and 2 retry and 3 stops.
     */
    @Override
    public final void onFailure(Throwable th) {
        adslog.RemoteLog.error("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        b9.b_2 generator = (b9.b_2) this.target;
        z4.l_2.w(generator.X, generator.P, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("sgi_rn", Integer.toString(((b9.b_2) this.target).p0.get())));
        AdLog.logLevel(6);
        if (((Boolean) ads2.ServiceLocator.INSTANCE.registry.a(gg_2.C8)).booleanValue() && !((b9.b_2) this.target).o0.get() && ((b9.b_2) this.target).p0.getAndIncrement() < ((Integer) ads2.ServiceLocator.INSTANCE.registry.a(gg_2.D8)).intValue()) {
            ((b9.b_2) this.target).T3();
        }
    }

    /**
     * Passes service to h_2.q before storing it.
     */
    public ActivityBridge(u3_2 service) {
        com.facebook.appevents.h_2.q(service);
        this.target = service;
    }

    public ActivityBridge(Object obj) {
        this.target = obj;
    }

    /**
     * The field is made accessible once, at construction, so later reflective access needs no
     * further call.
     */
    public ActivityBridge(Field field) {
        this.target = field;
        field.setAccessible(true);
    }

    /**
     * 3 gives a ParsableByteArray of size 10, which matches the 10 header bytes readId3Tag reads; 6 gives a
     * SparseArray; 22 leaves target null; every other value gives an empty Bundle.
     */
    public ActivityBridge(int kind) {
        if (kind != 3) {
            if (kind != 6) {
                if (kind != 22) {
                    this.target = new Bundle();
                    return;
                }
                this.target = null;
                return;
            }
            this.target = new SparseArray<>();
            return;
        }
        this.target = new ParsableByteArray(10);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
