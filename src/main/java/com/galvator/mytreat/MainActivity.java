/*
 * Hosts the main screen and its one-time startup. onCreate inflates activity_main, looks up each
 * required child view by id and wraps them in ActivityMainBinding; the later methods all reach the
 * views through that binding. onStart runs setup once, guarded by isInitialized, then handles the
 * launch intent once, guarded by hasHandledIntent. That intent handling opens event or user pages
 * from deep links, or stores and posts notification payloads found in the extras. onResume lazily
 * builds a HomeCardController on the binding root, and onDestroy stops any session trackers that
 * are still marked active.
 */
package com.galvator.mytreat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import ads.HomeCardController;

import analytics.AnalyticsLogger;

import base.BaseActivity;

import callbacks.Callback;

import com.bumptech.glide.f_2;
import com.facebook.appevents.o_2;
import com.facebook.internal.j_2;
import com.facebook.z0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.notification.receivers.HBroadcastReceiver;
import com.galvator.mytreat.ui.appintro.AppIntroActivity;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;
import com.kizitonwose.calendarview.CalendarView;

import contracts.ActivityContract;

import core.Bootstrap;
import api.ApiEndpoints;

import datetime.DateUtils;

import requests.NameRequester;

import app.main.handlers.LoginHandler;
import app.main.handlers.MainTask;

import app.util.AppHelper;

import links.DeepLinkHandler;

import listeners.ClickListener;

import app.util2.MediaUtils;

import app.notification.NotificationHelper;

import app.notify.NotificationPayload;

import numfmt.NumberAbbreviator;

import proxies.ReceiverProxy;

import results.ResultLauncher;

import screens.ActivityMainBinding;

import loading.LoadingState;

import store.NotificationStore;

import app.audio.MultiTaskRunnable;

import login.SessionTrackers;

import viewmodel.EventViewModel;

import app.alarm.Bindings;

public class MainActivity extends BaseActivity {

    /**
     * Assigned only when onCreate finds every required view. All other methods dereference it
     * without a null check, so they rely on onCreate having completed.
     */
    public ActivityMainBinding binding;
    public LoadingState sessionInfo;

    public EventViewModel pushRegistrar;

    public HomeCardController playerHelper;
    public j_2 shareTracker;
    public final ResultLauncher launcher;

    /**
     * Holds the last notification payload handled in onStart. Its timestamp is compared with the
     * next payload so the same notification is not stored and posted twice.
     */
    public NotificationPayload lastNotification = null;

    public static final int INITIAL_TAB = 0;


    public NameRequester nameDialog;
    public boolean hasHandledIntent = false;
    public boolean isStarted = false;
    public boolean isInitialized = false;

    /**
     * Given to the LoadingState built in onStart as its listener.
     */
    public final LoginHandler nameCallback = new LoginHandler(this);

    {
        new ReceiverProxy(19, this);
        // Registered in the instance initializer, so the launcher already exists when onStart uses
        // it to open the intro screen.
        launcher =
                registerForResult(new LoginHandler(this),
                        new ActivityContract());
    }

    /**
     * When o_2.y() is true, shows the waiting text, logs an event and shows a name dialog;
     * otherwise the callback proceeds at once. The dialog is created on the first call only, so
     * its ClickListener keeps the callback from that first call, and later calls reuse it.
     */
    public final void ensureUserName(Callback callback) {
        if (o_2.y()) {
            ((TextView) ((Bindings) binding.loadingLayout).fourth).setText(R.string.waiting_for_name);
            AnalyticsLogger.logEvent("enter_name_initial", "app");

            if (nameDialog == null) {
                NameRequester nameRequester = new NameRequester(18);
                nameRequester.listener = new ClickListener(this, 24, callback);
                nameDialog = nameRequester;
            }

            nameDialog.show(binding.getRoot(), o_2.v());
        } else {
            callback.proceed();
        }
    }

    // A code of 10 hides the bottom navigation
    public final void setBottomNavVisible(int code) {
        // Any code other than 10 shows the bar.
        boolean visible = code != 10;

        ViewGroup.LayoutParams layoutParams = ((BottomNavigationView) binding.bottomNav).getLayoutParams();
        if (layoutParams != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. When hidden, the height drops to 1 px so
            // the INVISIBLE bar takes almost no room in the layout.
            int desiredHeight = visible ? -2 : 1;
            layoutParams.height = desiredHeight;
            ((BottomNavigationView) binding.bottomNav).setLayoutParams(layoutParams);
        }

        int targetVisibility = visible ? View.VISIBLE : View.INVISIBLE;
        ((BottomNavigationView) binding.bottomNav).setVisibility(targetVisibility);
    }

    public final boolean navigateToTab(String path) {
        // Only the first segment picks the page, so "inbox/42" selects page 2. An empty or unknown
        // first segment returns false, and the current page is left as it is.
        String[] parts = path.split("/");
        String destination = parts[0];

        switch (destination) {
            case "home":
                ((ViewPager2) binding.viewPager).setCurrentItem(0);
                return true;
            case "discover":
                ((ViewPager2) binding.viewPager).setCurrentItem(1);
                return true;
            case "inbox":
                ((ViewPager2) binding.viewPager).setCurrentItem(2);
                return true;
            case "profile":
                ((ViewPager2) binding.viewPager).setCurrentItem(3);
                return true;
            default:
                return false;
        }
    }

    /**
     * Puts the loading overlay into indeterminate mode, makes it visible and fills its two text
     * views with a greeting and the loading message.
     */
    public final void showLoadingState() {
        ((ProgressBar) ((Bindings) binding.loadingLayout).second).setProgress(50);
        ((ProgressBar) ((Bindings) binding.loadingLayout).second).setIndeterminate(true);
        ((Bindings) binding.loadingLayout).getRoot().setVisibility(View.VISIBLE);
        ((TextView) ((Bindings) binding.loadingLayout).fifth)
                .setText(String.format("%s %s", getString(R.string.good_), DateUtils.getGreeting()));
        ((TextView) ((Bindings) binding.loadingLayout).fourth).setText(R.string.loading);
        ((TextView) ((Bindings) binding.loadingLayout).fourth)
                .setTextColor(ApiEndpoints.getColor(R.color.android_black));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewId is overwritten before each lookup, so it always holds the id of the last view
        // searched for.
        int viewId = R.layout.activity_main;
        View rootView = getLayoutInflater().inflate(viewId, null , false);

        viewId = R.id.app_bar;
        // Each required view is found in turn. When a lookup returns null, control falls out of
        // the nesting to the throw below.
        View appBarView = f_2.h(viewId, rootView);
        if (appBarView != null) {
            Bindings searchBinding = Bindings.bindSearchView(appBarView);

            viewId = R.id.bottomNavigation;
            BottomNavigationView navigation = (BottomNavigationView) f_2.h(viewId, rootView);
            if (navigation != null) {

                viewId = R.id.calendarView;
                CalendarView calendarView = (CalendarView) f_2.h(viewId, rootView);
                if (calendarView != null) {

                    viewId = R.id.component_loading;
                    View loadingRoot = f_2.h(viewId, rootView);
                    if (loadingRoot != null) {

                        Bindings loadingBinding = Bindings.bindLoadingView(loadingRoot);
                        viewId = R.id.view_pager;
                        ViewPager2 pager = (ViewPager2) f_2.h(viewId, rootView);
                        if (pager != null) {
                            this.binding = new ActivityMainBinding((ConstraintLayout) rootView, searchBinding, navigation, calendarView, loadingBinding, pager, 3);
                            this.setContentView(this.binding.getRoot());
                            // Registers this class and instance with the framework, and sets which
                            // receiver and activity classes NotificationHelper will use.
                            FrameworkApplication.launcherClass = this.getClass();
                            FrameworkApplication.setCurrentActivity(this);
                            NotificationHelper.receiverClass = HBroadcastReceiver.class;
                            NotificationHelper.activityClass = DeepLinkHandler.class;
                            // When o_2.h() returns a non-empty string, the "atkn" and "atknex"
                            // preferences are reset.
                            if (!o_2.h().isEmpty()) {
                                AppHelper.putPreference("", "atkn");
                                AppHelper.putPreference(0, "atknex");
                            }
                            return;
                        }
                    }
                }
            }
        }

        // viewId still holds the id whose lookup failed, so the message names the missing view.
        String missingName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The registry is created lazily, so this works even if no tracker was ever started.
        if (SessionTrackers.instance == null) {
            SessionTrackers.instance = new SessionTrackers();
        }
        SessionTrackers registry = SessionTrackers.instance;

        // Stop trackers that are still listening
        com.facebook.j_2 tokenTracker = registry.tokenTracker;
        // A tracker is handled only while its flag c is set. Clearing c after the b.d call means a
        // second pass skips it.
        if (tokenTracker != null && tokenTracker.c) {
            ReceiverProxy receiver = tokenTracker.a;
            tokenTracker.b.d(receiver);
            tokenTracker.c = false;
        }
        z0_2 profileTracker = registry.profileTracker;
        if (profileTracker != null && profileTracker.c) {
            ReceiverProxy receiver = profileTracker.a;
            profileTracker.b.d(receiver);
            profileTracker.c = false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);

        // Created on the first resume and kept afterwards. It needs binding, so onCreate must have
        // succeeded.
        if (playerHelper == null) {
            HomeCardController helper = new HomeCardController(2);
            Object root = binding.getRoot();
            helper.view = (View) root;
            helper.showExtra = true;
            helper.bindViews();
            playerHelper = helper;
        }

        // The ad is refreshed only while the permissions checked by HomeCardController are not
        // granted. Permission states are refreshed on every resume.
        boolean shouldRefreshAds = (playerHelper != null) && !HomeCardController.arePermissionsGranted();
        if (shouldRefreshAds) {
            playerHelper.refreshAd();
        }

        if (playerHelper != null) {
            playerHelper.refreshPermissionStates();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Activity restarts call onStart again. This flag keeps cache clearing, the loading screen
        // and analytics setup to the first start of this instance.
        if (!isInitialized) {
            AppHelper.clearCacheDirs();
            LoadingState loadingState = new LoadingState(3);
            loadingState.owner = this;
            loadingState.context = o_2.m();
            loadingState.userId = o_2.t();
            loadingState.listener = nameCallback;
            sessionInfo = loadingState;
            showLoadingState();

            // The intro opens when o_2.y() is true or the "ap" preference is false or absent; its
            // result comes back through launcher. Otherwise MainTask runs on the background
            // executor.
            boolean showIntro = o_2.y() ||
                    !AppHelper.getBooleanPref("ap", false);

            if (showIntro) {
                Intent introIntent = new Intent(this, AppIntroActivity.class);
                launcher.launch(introIntent);
            } else {
                FrameworkApplication.backgroundExecutor.execute(new MainTask(this, 0));
            }

            // Receives the current activity, which onCreate already set to this instance.
            Bootstrap.init(FrameworkApplication.getCurrentActivity());

            AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this);
            com.facebook.appevents.j_2.F();
            com.facebook.appevents.j_2.l();
            isInitialized = true;
        }
        isTaskRoot();

        // Runs once per instance, so later onStart calls do not reopen the same link or repeat the
        // notification.
        if (!hasHandledIntent) {
            Intent currentIntent = getIntent();
            if (currentIntent != null) {
                // Open an event or a user page from a deep link
                Uri uri = currentIntent.getData();
                if (uri != null && uri.getPathSegments().size() > 0) {
                    String host = uri.getHost();
                    // For example, host "event" with path "/42" opens event "42" read-only and
                    // finishes this activity. An empty last segment falls through to the extras
                    // handling.
                    if (host.equals("event")) {
                        String eventId = uri.getLastPathSegment();
                        if (eventId != null && !eventId.isEmpty()) {
                            EventActivity.openReadOnly(eventId);
                            finish();
                            return;
                        }

                    } else if (host.equals("user") && uri.getPathSegments().size() > 1) {
                        String userName = (String) uri.getPathSegments().get(0);
                        int userId = NumberAbbreviator.parseIntOrDefault(uri.getLastPathSegment());
                        if (userName != null && !userName.isEmpty() && userId > 0) {
                            LiveUserActivity.launch(userId, userName);
                            finish();
                            return;
                        }
                    }
                }
            }

            Bundle extras = currentIntent.getExtras();
            com.facebook.appevents.j_2.h(extras);
            // Only extras containing "reason" are treated as a notification. A new timestamp gets
            // the payload stored and a MultiTaskRunnable posted to the main thread with it.
            if (extras != null && extras.containsKey("reason")) {
                NotificationPayload payload = com.facebook.appevents.j_2.b(currentIntent);
                NotificationPayload last = this.lastNotification;
                if (last == null || last.timestamp != payload.timestamp) {
                    NotificationStore.getInstance().add(payload);
                    payload.toJson();
                    Handler handler = MediaUtils.createMainHandler();
                    handler.post(new MultiTaskRunnable(this, 21, payload));
                    this.lastNotification = payload;
                }
            }
            // Set even when nothing matched, so the same intent is not examined again.
            hasHandledIntent = true;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Focus can return without a resume, so the activity registers itself as current again.
        if (hasFocus) {
            FrameworkApplication.setCurrentActivity(this);
        }
    }
}
