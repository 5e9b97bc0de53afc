/*
 * Reacts to the outcome of loading the user for the main activity. A successful load logs an
 * event, requests ads once the app helper is initialized, and queues a session refresh task. It
 * then wires the pager and bottom navigation once per activity, attaches view models, restarts the
 * Facebook SDK token and profile trackers, fades out the loading layout and sets the messages
 * badge. A failed update shows the failure text on the loading layout and may ask for the user
 * name again, while onResult and onEmpty hand control back to the activity.
 */
package app.main.handlers;

import android.app.Application;
import android.support.v4.media.session.m_2;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.b1_2;
import androidx.viewpager2.widget.ViewPager2;

import camera.ActionBarBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.o_2;
import com.facebook.g0_2;
import com.facebook.internal.j_2;
import com.facebook.z0_2;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.user.UserInfo;

import results.ActionListener;
import results.ActionResult;

import analytics.AnalyticsLogger;

import v2.q_2;

import ae.AlarmViewModel;
import viewmodel.EventViewModel;
import ads.signal.CallbackRouter;
import app.alarm.Bindings;
import app.callbacks2.DispatchingListener;
import app.input.CallbackDispatcher;
import app.userinfo.UserInfoListener;
import app.util.AppHelper;
import api.ApiEndpoints;
import login.SessionTrackers;
import login.TokenTracker;
import queue.TaskQueue;
import tasks.PendingTask;
import tracking.ProfileWatcher;

public final class LoginHandler implements UserInfoListener, ActionListener
{
    public final MainActivity activity;

    public LoginHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        this.activity.showLoadingState();
    }

    @Override
    public final void onResult(final Object o) {
        final ActionResult result = (ActionResult) o;
        // Whatever the action result, the activity is asked to ensure a user name, with a
        // dispatcher of kind 0 that routes back to this handler.
        this.activity.ensureUserName(new CallbackDispatcher(0, this));
    }

    @Override
    public final void onUserLoaded(final UserInfo userInfo) {
        AnalyticsLogger.logEvent("login_success","app");

        final MainActivity activity = this.activity;
        // Ads are requested only when the app helper reports that it is initialized; otherwise
        // this step is skipped.
        if (AppHelper.getInstance().initialized) {
            ((FrameworkApplication) activity.getApplication()).requestAds(activity);
        }
        TaskQueue queue;
        // TaskQueue is a lazily created shared instance, so the first successful load creates it
        // and later loads reuse it.
        if (TaskQueue.instance == null) {
            TaskQueue.instance = new TaskQueue();
        }
        queue = TaskQueue.instance;
        queue.enqueue(activity, new PendingTask[] { new SessionRefreshTask(0) });
        // isStarted guards this one-time wiring, so repeated loads do not attach another adapter
        // or stack more page-change callbacks. Swiping is disabled, so pages change only through
        // the bottom navigation, and the pager opens on page 0 of the four-page home adapter.
        if (!activity.isStarted) {
            ((ViewPager2)activity.binding.viewPager).setUserInputEnabled(false);
            ((ViewPager2)activity.binding.viewPager).setAdapter(new HomePagerAdapter(activity, 0));
            ((ViewPager2)activity.binding.viewPager).setCurrentItem(0);
            ((ViewPager2)activity.binding.viewPager).getCurrentItem();
            ((ViewPager2)activity.binding.viewPager).registerOnPageChangeCallback(new pages.PageChangeHandler(2, activity));
            ((BottomNavigationView)activity.binding.bottomNav).setOnApplyWindowInsetsListener(null);
            ((BottomNavigationView)activity.binding.bottomNav).setOnItemSelectedListener(new MainNavListener(activity));
            activity.isStarted = true;
        }

        // The event view model is stored on the activity and also handed to the action-bar binding
        // below, so both read the same instance.
        activity.pushRegistrar = (EventViewModel) new m_2((b1_2) activity).r(EventViewModel.class);

        final AlarmViewModel alarmModel = (AlarmViewModel) new m_2((b1_2) activity).r(AlarmViewModel.class);
        // The unread flag is observed with a MainNavListener, whose y method shows or hides the
        // messages badge on each new value.
        activity.pushRegistrar.hasUnread.d(activity, new MainNavListener(activity));

        ActionBarBinding.getInstance().viewModel = activity.pushRegistrar;
        //FB sdk
        g0_2.l(activity.getApplicationContext());
        final Application application = activity.getApplication();
        q_2.o(application, null);
        activity.shareTracker = new j_2();
        com.facebook.login.g0_2.j.j().g(activity.shareTracker, new DispatchingListener(21,activity));

        if (SessionTrackers.instance == null) {
            SessionTrackers.instance = new SessionTrackers();
        }
        final SessionTrackers trackers = SessionTrackers.instance;
        final CallbackRouter router = new CallbackRouter(18, activity);
        // Each tracker is created only once and kept in the shared SessionTrackers, so later
        // logins reuse it instead of building a new one.
        if (trackers.tokenTracker == null) {
            trackers.tokenTracker = new TokenTracker(router);
        }
        // Stop a running tracker before starting it again
        final com.facebook.j_2 tokenTracker = trackers.tokenTracker;
        // When flag c is set, receiver a is passed to b.d and c is cleared before b() starts the
        // tracker again. The profile tracker below goes through the same sequence.
        if (tokenTracker.c) {
            final proxies.ReceiverProxy receiver = tokenTracker.a;
            tokenTracker.b.d(receiver);
            tokenTracker.c = false;
        }
        trackers.tokenTracker.b();
        if (trackers.profileTracker == null) {
            trackers.profileTracker = new ProfileWatcher(1, trackers);
        }
        final z0_2 profileTracker = trackers.profileTracker;
        // Same stop-then-start sequence as the token tracker, here ending in a() on the profile
        // tracker.
        if (profileTracker.c) {
            final proxies.ReceiverProxy receiver = profileTracker.a;
            profileTracker.b.d(receiver);
            profileTracker.c = false;
        }
        trackers.profileTracker.a();

        // When the fade-out ends, MainNavListener.call sets the loading layout to GONE, so it no
        // longer takes space.
        YoYo.with(Techniques.FadeOut).onEnd(new MainNavListener(activity)).playOn(((Bindings)activity.binding.loadingLayout).getRoot());
        final BadgeDrawable badge = ((BottomNavigationView) activity.binding.bottomNav).getOrCreateBadge(R.id.bot_nav_messages);
        // The colour is applied on every load because getOrCreateBadge may be creating the badge
        // for the first time.
        final int l = ApiEndpoints.getColor(R.color.red);
        badge.setBackgroundColor(l);
        // An unread count above zero shows the badge, and zero or a negative count hides it.
        if (userInfo.Unread > 0) {
            badge.setVisible(true);
            // The badge is a dot: a number left on it is cleared
            if (badge.hasNumber()) {
                badge.clearNumber();
            }
        }
        else {
            badge.setVisible(false);
        }
    }

    @Override
    public final void onUserUpdated(final UserInfo userInfo) {
        // The loading layout is made visible (0 is VISIBLE) with the progress bar fixed at 50
        // instead of spinning, and the failure text in red.
        final MainActivity activity = this.activity;
        ((ProgressBar) ((Bindings) activity.binding.loadingLayout).second).setProgress(50);
        ((ProgressBar) ((Bindings) activity.binding.loadingLayout).second).setIndeterminate(false);
        ((Bindings) activity.binding.loadingLayout).getRoot().setVisibility(0);
        ((TextView) ((Bindings) activity.binding.loadingLayout).fourth).setText(R.string.login_failed);
        ((TextView) ((Bindings) activity.binding.loadingLayout).fourth).setTextColor(ApiEndpoints.getColor(R.color.red));
        // The user name is requested again only when the user info is invalid and o_2.i() returns
        // -1. The MainCallback refreshes the session info when that request completes.
        if (!userInfo.isValid() && o_2.i() == -1) {
            activity.ensureUserName(new MainCallback(activity.sessionInfo,0));
        }
        AnalyticsLogger.logEvent("login_failed","app");
    }
}
