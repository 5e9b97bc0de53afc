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
import com.google.android.gms.internal.ads.d31;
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
import g8.c0_2;
import com.google.android.exoplayer2.util.ParsableByteArray;

import app.data.a3_2;
import app.data.g2_2;
import app.data.h1_2;
import app.data.q1_2;
import app.data.u3_2;
import app.data.w1_2;
import app.data.y1_2;

import app.binding.ProfileScreenBinding;
import app.binding.TipListSearchBinding;
import app.gallery.GalleryItemListener;
import app.gallery.PhotoGalleryFragment;
import app.userinfo.UserInfoListener;

import app.main.handlers.MainCallback;
import callbacks.SessionCallback;

import app.connection.ui.ConnectionAdapter;

import actions.TipSyncListener;
import actions.VelriDorClickListener;
import actions.VelriDorCallbacks;
import actions.TipListActionHandler;
import actions.VelriDorListener;
import actions.TipSearchActionHandler;
import actions.UserInfoCallback;

import message.MessageDisplay;

import sync.SyncRequests;

import session.SessionManager;

import velridor.ParticipantAdapter;
import velridor.TipItemCallback;

import ui.selection.SelectionListener;

import viewmodel.TipsViewModel;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import r0.e0_2;
import r0.p0_2;
import r0.t2_2;

import v8.i0_2;

/**
 * Each method below casts target to the one type it works on, so a bridge serves only the methods
 * that match the object it was built with; any other method throws ClassCastException.
 */
public final class ActivityBridge implements x5.b_2, b0_2, l7.j_2, d31, n9.d_2, n9.b_2, m9.k_2, e0_2, ua.a_2, gb.a_2, UserInfoListener, TipItemCallback, SelectionListener, g.b_2, GalleryItemListener, o3.a_2 {
    public Object target;

    /**
     * This constructor only configures the behavior and leaves target null. Each value is clamped
     * to 0..1, so 0.1 and 0.6 pass through unchanged.
     */
    public ActivityBridge(SwipeDismissBehavior swipeDismissBehavior) {
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Starts a session only when prefs.B accepts the current time and the process importance is
     * 100, which is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
     */
    public final void checkAppForeground() {
        ((u3_2) this.target).r();
        w1_2 prefs = ((g2_2) ((u3_2) this.target).J).Q;
        g2_2.g(prefs);
        g2_2 service = (g2_2) ((u3_2) this.target).J;
        service.W.getClass();
        if (prefs.B(System.currentTimeMillis())) {
            w1_2 sessionPrefs = ((g2_2) ((u3_2) this.target).J).Q;
            g2_2.g(sessionPrefs);
            // The flag is set even when the process is not in the foreground; startNewSession is
            // what clears it.
            sessionPrefs.T.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                q1_2 logger = ((g2_2) ((u3_2) this.target).J).R;
                g2_2.i(logger);
                logger.W.b("Detected application was in foreground");
                g2_2 clockService = (g2_2) ((u3_2) this.target).J;
                clockService.W.getClass();
                // Passes false for fromForeground, so "_aib" is never added on this path.
                startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Scans back-to-back ID3 tags at the current position. Only the first tag is parsed; later
     * ones are only counted. An EOFException or a non-ID3 header ends the scan, and null comes
     * back when no tag was found.
     */
    public final com.google.android.exoplayer2.metadata.Metadata readId3Tag(com.google.android.exoplayer2.extractor.ExtractorInput input, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate framePredicate) throws IOException {
        int totalLength = 0;
        com.google.android.exoplayer2.metadata.Metadata metadata = null;
        while (true) {
            try {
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
            int bodyLength = ((ParsableByteArray) this.target).readSynchSafeInt();
            // The length counts the 10 header bytes plus the body, so a 1000-byte body gives 1010.
            int tagLength = bodyLength + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                // The header is already in the buffer, so only the body is read after it.
                System.arraycopy(((ParsableByteArray) this.target).getData(), 0, tagData, 0, 10);
                input.peekFully(tagData, 10, bodyLength);
                metadata = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(framePredicate).decode(tagData, tagLength);
            } else {
                input.advancePeekPosition(bodyLength);
            }
            // Covers every tag, parsed or not. Tags of 1010 and 510 bytes give 1520.
            totalLength += tagLength;
        }
        // resetPeekPosition runs before advancePeekPosition(totalLength), so the skip covers every tag counted above.
        input.resetPeekPosition();
        input.advancePeekPosition(totalLength);
        return metadata;
    }

    public final void applyTimeOffset() {
        l7.i_2 source = (l7.i_2) this.target;
        long offset;
        // The flag and the value are read under the same lock, so the offset never mixes a stale
        // flag with a new value.
        synchronized (c0_2.b) {
            // Falls back to -9223372036854775807L (Long.MIN_VALUE + 1) when c0_2.c is false. s()
            // below returns the same value.
            offset = c0_2.c ? c0_2.d : -9223372036854775807L;
        }
        int ignored = l7.i_2.z0;
        source.v0 = offset;
        source.z(true);
    }

    /**
     * The timestamp is always recorded, but a session starts only when the T flag is set, whether
     * this call set it or an earlier call did.
     */
    public final void maybeStartSession(boolean fromForeground, long timestamp) {
        ((u3_2) this.target).r();
        ((u3_2) this.target).v();
        w1_2 prefs = ((g2_2) ((u3_2) this.target).J).Q;
        g2_2.g(prefs);
        if (prefs.B(timestamp)) {
            w1_2 sessionPrefs = ((g2_2) ((u3_2) this.target).J).Q;
            g2_2.g(sessionPrefs);
            sessionPrefs.T.a(true);
            c9_2.b();
            if (((g2_2) ((u3_2) this.target).J).P.z(null, h1_2.D0)) {
                ((g2_2) ((u3_2) this.target).J).n().y();
            }
        }
        w1_2 timePrefs = ((g2_2) ((u3_2) this.target).J).Q;
        g2_2.g(timePrefs);
        // Stored before the flag check, so the time is kept even when no session starts.
        timePrefs.W.c(timestamp);
        w1_2 statePrefs = ((g2_2) ((u3_2) this.target).J).Q;
        g2_2.g(statePrefs);
        if (statePrefs.T.b()) {
            startNewSession(fromForeground, timestamp);
        }
    }

    /**
     * Does nothing unless e() is true. On success it clears the T flag, so later calls don't
     * restart until the flag is set again.
     */
    public final void startNewSession(boolean fromForeground, long timestamp) {
        ((u3_2) this.target).r();
        if (((g2_2) ((u3_2) this.target).J).e()) {
            w1_2 prefs = ((g2_2) ((u3_2) this.target).J).Q;
            g2_2.g(prefs);
            prefs.W.c(timestamp);
            g2_2 service = (g2_2) ((u3_2) this.target).J;
            service.W.getClass();
            // elapsedRealtime is used only for the log line; the events use the wall-clock
            // timestamp.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            q1_2 logger = ((g2_2) ((u3_2) this.target).J).R;
            g2_2.i(logger);
            logger.W.c(Long.valueOf(elapsedRealtime), "Session started, time");
            // The session id is the timestamp in whole seconds: 12345678 ms gives 12345. The
            // "_sid" property and the "_s" event carry the same id.
            Long sessionId = Long.valueOf(timestamp / 1000);
            a3_2 events = ((g2_2) ((u3_2) this.target).J).Y;
            g2_2.h(events);
            events.H(timestamp, sessionId, "auto", "_sid");
            w1_2 sessionPrefs = ((g2_2) ((u3_2) this.target).J).Q;
            g2_2.g(sessionPrefs);
            sessionPrefs.T.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            // "_aib" is added only when the h1_2.a0 check passes and the caller reported a
            // foreground start.
            if (((g2_2) ((u3_2) this.target).J).P.z(null, h1_2.a0) && fromForeground) {
                bundle.putLong("_aib", 1L);
            }
            a3_2 sessionEvents = ((g2_2) ((u3_2) this.target).J).Y;
            g2_2.h(sessionEvents);
            sessionEvents.z(timestamp, bundle, "auto", "_s");
            ((m7_2) l7_2.K.J.a()).getClass();
            if (((g2_2) ((u3_2) this.target).J).P.z(null, h1_2.d0)) {
                w1_2 referrerPrefs = ((g2_2) ((u3_2) this.target).J).Q;
                g2_2.g(referrerPrefs);
                String referrer = referrerPrefs.b0.s();
                // An empty or null referrer returns early. This is the last step, so only the
                // "_ssr" event is skipped.
                if (TextUtils.isEmpty(referrer)) {
                    return;
                }
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                a3_2 referrerEvents = ((g2_2) ((u3_2) this.target).J).Y;
                g2_2.h(referrerEvents);
                referrerEvents.z(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((javax.inject.Provider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name fails here instead of reaching callers.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final t2_2 n(View view, t2_2 insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap weakHashMap = r0.h1_2.a;
        // Insets are kept only when p0_2.b holds for the layout; otherwise null is stored.
        t2_2 newInsets = p0_2.b(collapsingToolbarLayout) ? insets : null;
        // requestLayout runs only when the stored m0 changes, which avoids a layout pass on every
        // dispatch.
        if (!q0.b_2.a(collapsingToolbarLayout.m0, newInsets)) {
            collapsingToolbarLayout.m0 = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.a.c();
    }

    @Override
    public final void l(k9.b_2 result) {
        n9.c_2 failedListener;
        // A zero K connects the client. Any other result goes to the listener p, and the result is
        // dropped if p is null.
        if ((result.K == 0 ? 1 : 0) != 0) {
            n9.e_2 client = (n9.e_2) this.target;
            client.h(null, client.o());
        } else if ((failedListener = ((n9.e_2) this.target).p) != null) {
            failedListener.j0(result);
        }
    }

    @Override
    public final void onDeleteRequested(int position) {
        ParticipantAdapter participantAdapter = (ParticipantAdapter) this.target;
        // The item is kept before removal. An out-of-range position throws from get() before the
        // list changes.
        participantAdapter.newParticipant = (TipParticipantItem) participantAdapter.participants.get(position);
        participantAdapter.participants.remove(position);
        participantAdapter.g(position);
        TipItemCallback tipItemCallback = participantAdapter.itemCallback;
        if (tipItemCallback != null) {
            tipItemCallback.onDeleteRequested(position);
        }
        TipItemCallback tipItemCallback2 = ((ParticipantAdapter) this.target).itemCallback;
        if (tipItemCallback2 != null) {
            tipItemCallback2.onDeleteRequested(position);
        }
    }

    @Override
    public final void C(Typeface typeface) {
        db.b_2 textHelper = (db.b_2) this.target;
        if (textHelper.m(typeface)) {
            textHelper.i(false);
        }
    }

    @Override
    public final void q(n9.i_2 client, Object obj) {
        try {
            n9.e_2 appSetClient = (y9.b_2) client;
            la.h_2 taskSource = (la.h_2) obj;
            y9.d_2 service = (y9.d_2) appSetClient.p();
            y9.g_2 callback = new y9.g_2(taskSource);
            // Both parcels are recycled in the finally block, whether or not transact or
            // readException throws.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int ignored = y9.a_2.a;
            data.writeInt(1);
            v0_2.u0(data, v0_2.d0(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.J.transact(1, data, reply, 0);
                // Rethrows any exception written into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void R(int cause) {
        ((m9.e_2) this.target).R(cause);
    }

    @Override
    public final void S() {
        ((m9.e_2) this.target).S();
    }

    @Override
    public final m7.j_2 t(long timeUs) {
        // Returns the same target for every timeUs.
        return (m7.j_2) this.target;
    }

    @Override
    public final long j(long first, long second) {
        return 0L;
    }

    @Override
    public final long k(long first, long second) {
        return second;
    }

    @Override
    public final long h(long value) {
        return 0L;
    }

    @Override
    public final long A(long first, long second) {
        return 1L;
    }

    @Override
    public final void g(long first, long second) {
    }

    @Override
    public final long o(long first, long second) {
        return 0L;
    }

    @Override
    public final long s(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public final boolean u() {
        return true;
    }

    @Override
    public final long w() {
        return 0L;
    }

    @Override
    public final long z(long value) {
        return 1L;
    }

    @Override
    public final void m(Object obj) {
        // A null Uri does nothing.
        Uri uri = (Uri) obj;
        if (uri != null) {
            uri.toString();
            ((GalleryActivity2) this.target).getClass();
            String folder = ((GalleryActivity2) this.target).folder;
            // The folder "-" maps to the "public" scope; any other folder is used as is.
            String scope = folder.equals("-") ? "public" : folder;
            String path = ob.l_2.q(t4.d_2.u(((GalleryActivity2) this.target).owner), camera.ActionBarBinding.encodeName(scope));
            uri.toString();
            // The work runs on the shared executor, not on the calling thread.
            FrameworkApplication.backgroundExecutor.execute(new e1.o_2(this, uri, path, 17));
        }
    }

    @Override
    public final void onUserLoaded(UserInfo userInfo) {
        ob.l_2.M("login_success", "app");
        // onUserLogin is called only when t4.d_2.m().a is set.
        if (t4.d_2.m().a) {
            ((FrameworkApplication) ((TipCalculatorNewActivity) this.target).getApplication()).onUserLogin((TipCalculatorNewActivity) this.target);
        }
        // SessionManager is created lazily on first login and reused after that.
        if (SessionManager.instance == null) {
            SessionManager.instance = new SessionManager();
        }
        SessionManager.instance.start((TipCalculatorNewActivity) this.target, new SessionCallback(1));
        TipCalculatorNewActivity activity = (TipCalculatorNewActivity) this.target;
        // View wiring happens only once per activity. The view model and onLoginCompleted run on
        // every call.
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
            // 8 is View.GONE.
            activity.binding.adView.setVisibility(8);
            actions.UserInfoCallback profileCallback = new actions.UserInfoCallback(0, activity);
            // Users without an identity get IdNo and Id filled in before the profile load uses
            // them.
            if (!activity.currentUser.hasValidId()) {
                activity.currentUser.IdNo = com.facebook.appevents.o_2.m();
                activity.currentUser.Id = com.facebook.appevents.o_2.t();
            }
            UserInfo currentUser = activity.currentUser;
            sync.SyncRequests.fetchUserInfo(currentUser.IdNo, profileCallback, currentUser.Id);
            activity.viewsInitialized = true;
        }
        TipCalculatorNewActivity modelOwner = (TipCalculatorNewActivity) this.target;
        modelOwner.getClass();
        // The model is also stored in c3.h_2.n().J, so that holder shares this instance.
        modelOwner.viewModel = (TipsViewModel) new android.support.v4.media.session.m_2((b1_2) modelOwner).r(TipsViewModel.class);
        camera.ActionBarBinding.getInstance().viewModel = modelOwner.viewModel;
        ((TipCalculatorNewActivity) this.target).onLoginCompleted();
    }

    @Override
    public final void onUserUpdated(UserInfo userInfo) {
        TipCalculatorNewActivity activity = (TipCalculatorNewActivity) this.target;
        ((ProgressBar) activity.binding.userCard.second).setProgress(50);
        ((ProgressBar) activity.binding.userCard.second).setIndeterminate(false);
        activity.binding.userCard.getRoot().setVisibility(0);
        ((TextView) activity.binding.userCard.fourth).setText(R.string.login_failed);
        ((TextView) activity.binding.userCard.fourth).setTextColor(api.ApiEndpoints.getColor(R.color.red));
        // Asks for a user name only when there is no account and o_2.i() returns -1.
        if (!userInfo.hasAccount() && com.facebook.appevents.o_2.i() == -1) {
            TipCalculatorNewActivity retryActivity = (TipCalculatorNewActivity) this.target;
            loading.LoadingState sessionInfo = retryActivity.sessionInfo;
            Objects.requireNonNull(sessionInfo);
            retryActivity.requestUserName(new MainCallback(sessionInfo, 1));
        }
        ob.l_2.M("login_failed", "app");
    }

    @Override
    public final void onSelectionChanged(int position, boolean selected) {
        ((TextView) ((PhotoGalleryFragment) this.target).binding.selectedCount).setText(String.valueOf(((PhotoGalleryFragment) this.target).adapter.getSelectedItems().size()));
        ((TextView) ((PhotoGalleryFragment) this.target).binding.uploadButton).setText(R.string.upload_photos);
    }

    @Override
    public final void onItemDeleted(int position, GalleryItem galleryItem) {
        // Any exception is swallowed. A failure partway leaves the later steps, such as saving and
        // the empty-view update, undone.
        try {
            MessageDisplay.with(FrameworkApplication.getCurrentActivity()).show(((PhotoGalleryFragment) this.target).q(R.string.photos_deleted));
            Bundle bundle = new Bundle();
            bundle.putString("file1", galleryItem.Name);
            ((PhotoGalleryFragment) this.target).deleteFiles(bundle, false);
            ((PhotoGalleryFragment) this.target).savePhotoChanges();
            ((TextView) ((PhotoGalleryFragment) this.target).binding.emptyView).setVisibility(((PhotoGalleryFragment) this.target).adapter.getPhotoCount() <= 0 ? 0 : 8);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onSelectionCountChanged(int count) {
        PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) this.target;
        ((TextView) photoGalleryFragment.binding.emptyView).setVisibility(photoGalleryFragment.adapter.getPhotoCount() > 0 ? 8 : 0);
        PhotoGalleryFragment photoGalleryFragment2 = (PhotoGalleryFragment) this.target;
        ((TextView) photoGalleryFragment2.binding.selectedCount).setText(String.valueOf(photoGalleryFragment2.adapter.getSelectedItems().size()));
        ((TextView) ((PhotoGalleryFragment) this.target).binding.uploadButton).setText(R.string.upload_photos);
        // A count of zero also clears the adapter's selection.
        if (count == 0) {
            ((PhotoGalleryFragment) this.target).adapter.clearSelection();
        }
    }

    @Override
    public final void onPhotoClicked(int position) {
        // Failures are printed and not passed on.
        try {
            PhotoViewerActivity activity = new PhotoViewerActivity();
            activity.setPhotos(((PhotoGalleryFragment) this.target).photos);
            activity.startIndex = position;
            activity.show();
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

    @Override
    public final void onPrivacySelected(int position) {
        // Only with a listener set are the other items deselected. The item at position is not
        // changed here.
        if ((SelectionListener) ((ConnectionAdapter) this.target).listener != null) {
            ((SelectionListener) ((ConnectionAdapter) this.target).listener).onPrivacySelected(position);
            for (int index = 0; index < ((ConnectionAdapter) this.target).items.size(); index++) {
                if (index != position) {
                    ((ConnectionAdapter) this.target).getItem(index).selected = false;
                }
            }
            ((ConnectionAdapter) this.target).d();
        }
    }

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

    @Override
    public final void c(Object obj) {
        b9.i_2 webView = (b9.i_2) obj;
        i0_2.d("Initialized webview successfully for SDKCore.");
        // When gg_2.C8 is on, success is reported with the current attempt count, and o0 is set so
        // that x() stops retrying.
        if (((Boolean) s8.p_2.d.c.a(gg_2.C8)).booleanValue()) {
            b9.b_2 generator = (b9.b_2) this.target;
            z4.l_2.w(generator.X, generator.P, "sgs", new Pair("sgi_rn", Integer.toString(generator.p0.get())));
            ((b9.b_2) this.target).o0.set(true);
        }
    }

    @Override
    public final void x(Throwable th) {
        r8.j_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        b9.b_2 generator = (b9.b_2) this.target;
        z4.l_2.w(generator.X, generator.P, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("sgi_rn", Integer.toString(((b9.b_2) this.target).p0.get())));
        i0_2.i(6);
        // Retries only while the flag is on and no success is recorded. With a D8 limit of 3,
        // counter values 0, 1 and 2 retry and 3 stops. Because of short-circuiting, the counter
        // increases only when the first two checks pass.
        if (((Boolean) s8.p_2.d.c.a(gg_2.C8)).booleanValue() && !((b9.b_2) this.target).o0.get() && ((b9.b_2) this.target).p0.getAndIncrement() < ((Integer) s8.p_2.d.c.a(gg_2.D8)).intValue()) {
            ((b9.b_2) this.target).T3();
        }
    }

    public ActivityBridge(y1_2 service) {
        com.facebook.appevents.h_2.q(service);
        this.target = service;
    }

    public ActivityBridge(Object obj) {
        this.target = obj;
    }

    public ActivityBridge(Field field) {
        this.target = field;
        // Access is opened once here, so later reflective use of the field skips access checks.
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
        throw (T) thrown;
    }
}
