/*
 * Drives a home screen that lists events. It binds the views of fragment_home into binding and
 * wires the click, search, swipe and refresh listeners once. It also builds an EventListAdapter
 * that is handed the same events list that loadEvents refills from JSON files in the brief
 * directory. The tab methods filter that list by query strings, and highlightEvent scrolls to an
 * event by id. updateReminders passes the first upcoming reminder to RunInBackgroundService and
 * queues a HomeTask per pending event, or stops the background services when none is upcoming; M
 * and F both call it. D must have returned before anything touches binding, and N does its setup
 * only while initialized is false.
 */
package com.galvator.mytreat.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.m_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.g0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.f_2;
import com.facebook.appevents.o_2;
import com.facebook.internal.c1_2;
import com.facebook.internal.i0_2;
import com.google.android.gms.internal.ads.b60;
import com.galvator.alarm.services.RunInBackgroundService;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.scanner.ScannerActivity;

import ae.AlarmViewModel;
import platform.ServiceStarter;
import ads.HomeCardController;
import actions.ProfileMenuClickListener;
import analytics.AnalyticsLogger;
import app.popup.PopupDialog;
import app.events.SwipeDeleteCallback;
import app.event.list.EditorActionListener;
import app.util.AppHelper;
import ui.selection.EventFilter;
import app.util2.MediaUtils;
import app.alarm.Bindings;
import viewmodel.EventViewModel;

import androidx.activity.OnBackPressedDispatcher;
import e.t_2;

import j1.l0_2;
import j1.z_2;

import androidx.activity.result.contract.ActivityResultContracts;

import contracts.ActivityContract;

import results.ResultLauncher;

import java.io.File;
import java.util.ArrayList;

public class HomeFragment extends z_2 {
    /**
     * Filled only at the end of D, once every view was found; every method that casts binding
     * fields needs D to have returned first.
     */
    public b60 binding;
    public final l0_2 backPressCallback = new l0_2(3, this, true);

    public static final int NO_REQUEST_CODE = 0;

    public PartyEvent selectedEvent = null;
    public AlarmViewModel homeViewModel;
    public HomeCardController cardController;
    public EventListAdapter adapter;
    /**
     * Set at the end of N's first pass, so the listeners, the adapter and the background load are
     * set up once per fragment instance.
     */
    public boolean initialized = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        OnBackPressedDispatcher dispatcher = R().getOnBackPressedDispatcher();
        dispatcher.addCallback(this, backPressCallback);
        backPressCallback.b(true);
    }

    /**
     * Written by applyTabColors and reapplied in N; a fresh instance starts at TODAY.
     */
    public EventFilter currentTab = EventFilter.TODAY;

    @Override
    public final View D(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with no parent, so the container argument plays no part in the returned view.
        View view = m().inflate(R.layout.fragment_home, null, false);
        // Bind every view of the layout; a missing one is reported by its resource name.
        int missingId = R.id.all_space;
        TextView allSpace = (TextView) f_2.h(R.id.all_space, view);
        if (allSpace != null) {
            missingId = R.id.app_bar;
            View appBarView = f_2.h(R.id.app_bar, view);
            if (appBarView != null) {
                Bindings appBar = Bindings.bindSearchView(appBarView);
                missingId = R.id.box_empty;
                RelativeLayout boxEmpty = (RelativeLayout) f_2.h(R.id.box_empty, view);
                if (boxEmpty != null) {
                    missingId = R.id.fav_space;
                    TextView favSpace = (TextView) f_2.h(R.id.fav_space, view);
                    if (favSpace != null) {
                        missingId = R.id.incoming_space;
                        TextView incomingSpace = (TextView) f_2.h(R.id.incoming_space, view);
                        if (incomingSpace != null) {
                            missingId = R.id.loading;
                            ContentLoadingProgressBar loading = (ContentLoadingProgressBar) f_2.h(R.id.loading, view);
                            if (loading != null) {
                                missingId = R.id.menu_button;
                                ImageView menuButton = (ImageView) f_2.h(R.id.menu_button, view);
                                if (menuButton != null) {
                                    missingId = R.id.rvHomeList;
                                    RecyclerView rvHomeList = (RecyclerView) f_2.h(R.id.rvHomeList, view);
                                    if (rvHomeList != null) {
                                        missingId = R.id.search_space;
                                        ImageView searchSpace = (ImageView) f_2.h(R.id.search_space, view);
                                        if (searchSpace != null) {
                                            missingId = R.id.swipeToRefresh;
                                            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) f_2.h(R.id.swipeToRefresh, view);
                                            if (swipeToRefresh != null) {
                                                missingId = R.id.today_space;
                                                TextView todaySpace = (TextView) f_2.h(R.id.today_space, view);
                                                if (todaySpace != null) {
                                                    missingId = R.id.top_navigator;
                                                    GridLayout topNavigator = (GridLayout) f_2.h(R.id.top_navigator, view);
                                                    if (topNavigator != null) {
                                                        missingId = R.id.tv_empty;
                                                        TextView tvEmpty = (TextView) f_2.h(R.id.tv_empty, view);
                                                        if (tvEmpty != null) {
                                                            missingId = R.id.tv_empty_scan;
                                                            TextView tvEmptyScan = (TextView) f_2.h(R.id.tv_empty_scan, view);
                                                            if (tvEmptyScan != null) {
                                                                // The layout root must be a ConstraintLayout; any
                                                                // other root type fails this cast with
                                                                // ClassCastException.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                binding = new b60(root, allSpace, appBar, boxEmpty, favSpace,
                                                                        incomingSpace, loading, menuButton, rvHomeList,
                                                                        searchSpace, swipeToRefresh, todaySpace,
                                                                        topNavigator, tvEmpty, tvEmptyScan);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of that first
        // missing view, so a layout without rvHomeList reports that resource name here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Launches ScannerActivity from openScanner; its results go to a HomeResultListener built with
     * 1.
     */
    public final ResultLauncher scannerLauncher = registerForResult(new HomeResultListener(this, 1), new ActivityContract());

    /**
     * Built on the TakePicture contract and handed to the adapter as itemClickListener in N, so
     * the adapter is what starts it.
     */
    public final ResultLauncher reminderPermissionLauncher = registerForResult(
                    new HomeResultListener(this, 2),
                    new ActivityResultContracts.TakePicture()
            );

    /**
     * When c1_2.w() returns false, a dialog built from the camera strings is shown and the scanner
     * is not started; its buttons go to HomeActionTask with 3. Otherwise the QR event is logged
     * and ScannerActivity is launched through scannerLauncher.
     */
    public final void openScanner() {
        boolean isCameraAccepted = c1_2.w();
        if (!isCameraAccepted) {
            PopupDialog dialog = new PopupDialog();
            dialog.showWithListener(R(), MediaUtils.getAppString(R.string.camera),
                    MediaUtils.getAppString(R.string.camera_des), MediaUtils.getAppString(R.string.allow),
                    MediaUtils.getAppString(R.string.later), new HomeActionTask(this, 3));
        } else {
            AnalyticsLogger.logEvent("create_event_with_qr", "home");
            Intent intent = new Intent();
            intent.setClass(FrameworkApplication.getContext(), ScannerActivity.class);
            scannerLauncher.launch(intent);
        }
    }


    /**
     * Each of the four filter methods logs a home event and passes a query to the adapter's
     * eventFilter: empty for all, =today(), =future() or =like() for the others. With no adapter
     * yet, only the log happens.
     */
    public final void filterAll() {
        AnalyticsLogger.logEventWithValue("home_filter_all", "", "home");
        if (adapter != null) adapter.eventFilter.filter("");
    }

    public final void filterToday() {
        AnalyticsLogger.logEventWithValue("home_filter_today", "", "home");
        if (adapter != null) adapter.eventFilter.filter("=today()");
    }

    public final void filterFuture() {
        AnalyticsLogger.logEventWithValue("home_filter_future", "", "home");
        if (adapter != null) adapter.eventFilter.filter("=future()");
    }

    public final void filterFavorites() {
        AnalyticsLogger.logEventWithValue("home_filter_fav", "", "home");
        if (adapter != null) adapter.eventFilter.filter("=like()");
    }

    /**
     * Stores tab first, then colors by ordinal: ordinals 1 to 4 each make one of four tab text
     * views white and the other three whiteee, so ordinal 2 whitens binding.f. Any other ordinal,
     * 0 included, returns before binding.j is recolored and leaves the old colors, while
     * currentTab still changes.
     */
    public final void applyTabColors(EventFilter tab) {
        this.currentTab = tab;
        switch (tab.ordinal()) {
            case 1:
                o_2.E((TextView) binding.l, R.color.white);
                o_2.E((TextView) binding.f, R.color.whiteee);
                o_2.E((TextView) binding.b, R.color.whiteee);
                o_2.E((TextView) binding.e, R.color.whiteee);
                break;
            case 2:
                o_2.E((TextView) binding.l, R.color.whiteee);
                o_2.E((TextView) binding.f, R.color.white);
                o_2.E((TextView) binding.b, R.color.whiteee);
                o_2.E((TextView) binding.e, R.color.whiteee);
                break;
            case 3:
                o_2.E((TextView) binding.l, R.color.whiteee);
                o_2.E((TextView) binding.f, R.color.whiteee);
                o_2.E((TextView) binding.b, R.color.whiteee);
                o_2.E((TextView) binding.e, R.color.white);
                break;
            case 4:
                o_2.E((TextView) binding.l, R.color.whiteee);
                o_2.E((TextView) binding.f, R.color.whiteee);
                o_2.E((TextView) binding.b, R.color.white);
                o_2.E((TextView) binding.e, R.color.whiteee);
                break;
            default:
                return;
        }
        c1_2.O((ImageView) binding.j, R.color.whiteee);
    }

    /**
     * The same list object is given to EventListAdapter in N; loadEvents clears and refills it,
     * and N's first pass clears it.
     */
    public final ArrayList<HomeEventObject> events = new ArrayList<>();

    /**
     * Only the first argument counts, as milliseconds; with none the delay is 50 ms, so
     * scheduleHideLoading(200) hides the progress bar 200 ms later. The hide is posted through the
     * handler from MediaUtils.createMainHandler.
     */
    public final void scheduleHideLoading(int... delay) {
        int delayK = 50;
        if (delay.length > 0) {
            delayK = delay[0];
        }
        MediaUtils.createMainHandler().postDelayed(((ContentLoadingProgressBar) binding.g)::hide, delayK);
    }

    /**
     * A HomeEventObject carrying only Uid is the probe for indexOf, so a match depends on how its
     * equals compares. An id that is not in the adapter's list gives -1 and nothing changes;
     * otherwise the list scrolls there, the item's Highlighting flag is set, and adapter.e is
     * called with the index.
     */
    public final void highlightEvent(String eventId) {
        if (adapter != null) {
            EventCoreInfo probe = new HomeEventObject();
            probe.Uid = eventId;
            int index = adapter.events.indexOf(probe);
            if (index >= 0) {
                ((RecyclerView) binding.i).scrollToPosition(index);
                HomeEventObject evt = adapter.getEvent(index);
                evt.Highlighting = true;
                adapter.e(index);
            }
        }
    }

    /**
     * Uses adapter without a check, so it needs N's first pass to have built it.
     */
    public final void updateReminders() {
        long time = System.currentTimeMillis();
        ArrayList<HomeEventObject> futureEvents = adapter.getUpcomingReminders();

        // Only the first upcoming reminder goes into the intent; TITLE and DATE_REMINDER start as
        // empty and 0 and are overwritten when there is one.
        int eventsCount = futureEvents.size();
        Intent startIntent = new Intent(FrameworkApplication.getContext(), RunInBackgroundService.class);
        startIntent.putExtra("TITLE", "");
        startIntent.putExtra("DATE_REMINDER", 0L);
        startIntent.putExtra("EVENTS_COUNT", eventsCount);
        if (eventsCount > 0) {
            final HomeEventObject firstEvent = futureEvents.get(0);
            startIntent.putExtra("EVENT_ID", firstEvent.Uid);
            startIntent.putExtra("TITLE", firstEvent.Name);
            startIntent.putExtra("DATE_SPECIFIC", firstEvent.DateLong);
            startIntent.putExtra("REMINDER_ENABLED", firstEvent.ReminderEnabled);
            // The reminder time is the event time minus the advance in milliseconds, and the L
            // suffix keeps the product long. DateLong 10,000,000 with 15 minutes gives 10,000,000
            // - 900,000 = 9,100,000.
            startIntent.putExtra("DATE_REMINDER", firstEvent.DateLong - firstEvent.MinutesToAlarmInAdvance * 60000L);
            // From Android O (API 26) the service goes through ServiceStarter.startForeground;
            // below that startService is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ServiceStarter.startForeground(R(), startIntent);
            else R().startService(startIntent);

            // Walks the fragment's own events list, not futureEvents: each event later than now,
            // with reminders on and not for ads, gets its own HomeTask on the background executor.
            for (HomeEventObject event : events) {
                if (event.DateLong > time && event.ReminderEnabled && !event.IsForAds)
                    FrameworkApplication.backgroundExecutor.execute(
                            new HomeTask(this, 0, event)
                    );
            }

        } else {
            // With no upcoming reminder, no service is started and the background services are
            // stopped.
            FrameworkApplication.stopBackgroundServices();
        }
    }

    /**
     * Shows a one-button dialog for a QR code that is not an event of this app, with
     * HomeActionTask 0 as its listener, then hides the progress bar after the default 50 ms.
     */
    public final void showInvalidQrDialog() {
        PopupDialog dialog = new PopupDialog();
        dialog.showSingleButton(R(), q(R.string.invalid_qr_code),
                q(R.string.not_mytreat_event),
                q(R.string.close),
                new HomeActionTask(this, 0));
        scheduleHideLoading();
    }

    @Override
    public final void M() {
        super.M();
        // Refreshes the reminder service each time M runs; F does the same.
        updateReminders();
    }

    @Override
    public final void I() {
        super.I();
        if (backPressCallback != null) backPressCallback.b(false);
    }

    @Override
    public final void J() {
        super.J();
        // The empty box is only touched while events holds something: GONE when the adapter
        // reports at least one event, VISIBLE when getEventCount() is 0. With events empty, its
        // visibility stays as it was.
        if (adapter != null && events != null && events.size() > 0)
            ((RelativeLayout) binding.d).setVisibility(adapter.getEventCount() > 0 ? View.GONE : View.VISIBLE);
        if (backPressCallback != null) backPressCallback.b(true);
    }

    @Override
    public final void F() {
        super.F();
        updateReminders();
    }

    @Override
    public final void N(View view) {
        // Both view models come from m_2 instances built on R(); eventData gets a new
        // HomeResultListener with 0 on every call, while the rest of the setup runs only on the
        // first pass.
        homeViewModel = (AlarmViewModel) new m_2((b1_2) R()).r(AlarmViewModel.class);
        m_2 eventViewModels = new m_2((b1_2) R());
        EventViewModel eventViewModel = (EventViewModel) eventViewModels.r(EventViewModel.class);
        eventViewModel.eventData.d(r(), new HomeResultListener(this, 0));

        // In this order: show the progress bar, wire the listeners, build the adapter, queue the
        // background load, apply the tab colors, schedule the hide, then set initialized.
        if (!initialized) {
            ((ContentLoadingProgressBar) binding.g).show();
            ((TextView) binding.n).setOnClickListener(new ProfileMenuClickListener(17));
            ((TextView) binding.o).setOnClickListener(new HomeMenuClickListener(this, 0));
            Bindings appBar = (Bindings) binding.c;
            ((EditText) appBar.fourth).setOnEditorActionListener(new EditorActionListener(1, this));
            ((EditText) appBar.fourth).addTextChangedListener(new HomeSearchWatcher(this));
            c1_2.O((ImageView) appBar.third, R.color.c_white);
            ((ImageView) appBar.third).setOnClickListener(new HomeMenuClickListener(this, 1));

            events.clear();
            // Built only once; it keeps the events list, the data loader from k(), the picture
            // launcher and the listeners set below.
            if (adapter == null) {
                adapter = new EventListAdapter(events);
                adapter.dataLoader = this.k();
                adapter.itemClickListener = reminderPermissionLauncher;
                OnBackPressedDispatcher dispatcher = R().getOnBackPressedDispatcher();
                t_2 refreshHandler = adapter.refreshHandler;
                // A non-null refreshHandler gets a() called and is then registered as a second
                // back-press callback next to backPressCallback.
                if (refreshHandler != null) {
                    refreshHandler.a();
                    dispatcher.addCallback(this, refreshHandler);
                }
                adapter.pickerListener = new g0_2(this);
                adapter.actionListener = new HomeResultListener(this, 5);
                adapter.resultListener = new HomeResultListener(this, 6);
                adapter.externalCallback = new HomeEventCallback(1, this);
                ((RecyclerView) binding.i).setAdapter(adapter);
                MediaUtils.addDefaultDivider((RecyclerView) binding.i);
                // Swipes on rows are handled by a SwipeDeleteCallback bound to this fragment.
                new ItemTouchHelper(new SwipeDeleteCallback(this)).attachToRecyclerView((RecyclerView) binding.i);

                // Only the first upcoming reminder gets a HomeTask here, and only if its reminder
                // is on and it is not for ads; updateReminders walks the whole events list.
                final ArrayList<HomeEventObject> reminerEvents = adapter.getUpcomingReminders();
                if (reminerEvents.size() > 0) {
                    HomeEventObject reminder = reminerEvents.get(0);
                    if (reminder.ReminderEnabled && !reminder.IsForAds)
                        FrameworkApplication.backgroundExecutor.execute(new HomeTask(this, 0, reminder));
                }
            }

            // HomeRefreshTask with 2 runs on the background executor rather than on this call's
            // thread.
            FrameworkApplication.backgroundExecutor.execute(new HomeRefreshTask(this, 2));

            ((SwipeRefreshLayout) binding.k).setOnRefreshListener(new HomeResultListener(this, 3));
            cardController = new HomeCardController(1);
            cardController.adapter = new HomeResultListener(this, 4);
            c1_2.O((ImageView) binding.h, R.color.info_dark);
            ((ImageView) binding.h).setImageResource(R.drawable.ic_more_up);
            ((ImageView) binding.h).setOnClickListener(new HomeMenuClickListener(this, 2));
            ((TextView) binding.f).setOnClickListener(new HomeMenuClickListener(this, 3));
            ((TextView) binding.l).setOnClickListener(new HomeMenuClickListener(this, 4));
            ((TextView) binding.e).setOnClickListener(new HomeMenuClickListener(this, 5));
            ((TextView) binding.b).setOnClickListener(new HomeMenuClickListener(this, 6));
            ((ImageView) binding.j).setOnClickListener(new ProfileMenuClickListener(18));
            // Colors the tabs for currentTab, which is TODAY on a fresh instance.
            applyTabColors(currentTab);

            // Hides the progress bar shown at the start of this pass after 50 ms.
            scheduleHideLoading();
            initialized = true;
        }
    }

    /**
     * Rebuilds events from the files in the brief directory. Each name accepted by the i0_2 filter
     * is cut at its first dot (abc.json becomes abc), passed to getBriefFile, read as UTF-8 and
     * parsed into a HomeEventObject.
     */
    public final void loadEvents() {
        events.clear();
        try {
            // File.list returns null when the folder is missing or can't be read; the loop then
            // throws, and the outer catch handles it.
            String[] fileNames = new File(AppHelper.getBriefDir()).list(new i0_2(12));
            int countEvent = 0;
            for (String fileName : fileNames) {
                try {
                    String content = AnalyticsLogger.readFile(AppHelper.getBriefFile(fileName.split("\\.")[0]), "utf-8").toString();
                    events.add((HomeEventObject) AnalyticsLogger.getSerializer().fromJson(HomeEventObject.class, content));
                } catch (Exception e) {
                    // An unreadable file is skipped, and the other events still load.
                    e.printStackTrace();
                    continue;
                }
                // countEvent counts only files that parsed, since a failure continues before this
                // line.
                countEvent += 1;
                if (countEvent > 0 && countEvent % AppHelper.getInstance().maxEventsLoadingOnce == 0) {
                }
            }
        } catch (Exception e) {
            // Only a failure outside the files (no events folder) gets here, and the list ends up
            // empty.
            e.printStackTrace();
            events.clear();
        }
    }
}
