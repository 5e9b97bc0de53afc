/*
 * Runs the bill and tip editing screen. onCreate inflates one layout, checks that every needed
 * view exists, and groups the views into binding objects held in binding. The screen switches
 * between a home state (headerLayout shown, refreshLayout gone) and an editor state (the reverse),
 * with three panels (tip list, search, app menu) on top. isEditing and updateTitle read those
 * visibilities, so any code that changes them must call updateTitle afterwards. The first onStart
 * does one-time startup and routes a deep link or notification intent. Back presses close panels
 * first, then ask before leaving the editor, and exit from home only on a second press.
 */
package com.galvator.mytreat.velridor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.HomeCardController;
import ads.signal.CallbackRouter;

import actions.PermissionCallback;
import actions.VelriDorActionRunner;
import actions.VelriDorCallbacks;

import analytics.AnalyticsLogger;

import app.audio.MultiTaskRunnable;
import app.binding.AppMenuBinding;
import app.binding.BillBinding;
import app.binding.ListSectionBinding;
import app.binding.ProfileScreenBinding;
import app.binding.SearchOptionsBinding;
import app.binding.TipListBinding;
import app.binding.TipListSearchBinding;
import app.notification.NotificationHelper;
import app.notify.NotificationPayload;
import app.popup.ExitToast;
import app.popup.FlagsHolder;
import app.popup.PopupDialog;
import app.ui.bridge.ActivityBridge;
import app.util.AppHelper;
import app.util2.MediaUtils;

import callbacks.Callback;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.davidmiguel.dragtoclose.DragToClose;
import com.facebook.appevents.j_2;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.notification.receivers.HBroadcastReceiver;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.component.TipComponentUI;
import com.galvator.mytreat.velridor.component.TipListSearchUI;
import com.galvator.mytreat.velridor.component.TipListUI;
import com.galvator.mytreat.velridor.component.TipsAppMenuUI;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.ui.appintro.AppIntroActivity;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import api.ApiEndpoints;
import core.Bootstrap;

import datetime.DateUtils;

import links.DeepLinkHandler;

import store.NotificationStore;

import base.BaseActivity;

import java.util.ArrayList;

import listeners.ClickListener;

import app.alarm.Bindings;

import numfmt.NumberAbbreviator;

import requests.NameRequester;

import loading.LoadingState;

import snackbar.SnackbarBuilder;

import viewmodel.EventViewModel;

import actionbar.ActionBarBinding;

public class TipCalculatorNewActivity extends BaseActivity {

    public TipInfoCore currentTip;
    /**
     * Built in onCreate and read by almost every method here, so no method that touches views may
     * run before onCreate has finished.
     */
    public ProfileScreenBinding binding;
    public EventViewModel calcHelper;
    /**
     * Built once in the first onStart, with this activity as owner and callbacks as its listener.
     */
    public LoadingState sessionInfo;
    /**
     * Launched from the first onStart with an intent for AppIntroActivity, unless the background
     * start path is taken instead.
     */
    public final g.e_2 appIntroLauncher;
    public final g.e_2 loginLauncher;
    /**
     * Created on the first requestUserName call that needs to show the prompt, then reused by
     * later calls.
     */
    public NameRequester nameRequester;
    public UserInfo currentUser;
    /**
     * Holds the greeting texts in its layout field, which updateGreetings writes while holding a
     * lock on this object. onPause and onStop hide it, and updateTitle restarts it only in the
     * welcome state.
     */
    public final ExitToast greetingRotator;
    /**
     * Guards the one-time startup in onStart, so that work runs once per activity instance even
     * though onStart runs on every return to the foreground.
     */
    public boolean initialized = false;
    /**
     * Set once the panels and controls have been wired after login (ActivityBridge.onUserLoaded).
     */
    public boolean viewsInitialized = false;
    /**
     * Makes the intent be read only once per instance. When a deep link finishes the activity,
     * onStart returns before this is set, which does not matter because the activity is closing.
     */
    public boolean intentHandled = false;
    public boolean fabHidden;
    /**
     * Passed as the listener of sessionInfo in onStart.
     */
    public final ActivityBridge callbacks;
    public final TipsAppMenuUI tipsAppMenu;
    public final TipComponentUI tipComponent;
    public final TipListUI tipList;
    public final TipListSearchUI tipListSearch;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created on the first onResume and reused afterwards.
     */
    public HomeCardController sessionTracker;

    /**
     * Sets every final field, including the four panel components and both launchers, so all of
     * them exist before any lifecycle method runs.
     */
    public TipCalculatorNewActivity() {
        h.c_2 appIntroContract = new h.c_2();
        appIntroLauncher = t(new CallbackRouter(19, this), appIntroContract);

        // Initialize callbacks
        this.callbacks = new ActivityBridge(this);

        // Initialize components
        this.tipsAppMenu = new TipsAppMenuUI();
        this.tipComponent = new TipComponentUI();
        this.tipList = new TipListUI();
        this.tipListSearch = new TipListSearchUI();

        // Initialize state
        this.fabHidden = false;
        this.greetingRotator = new ExitToast();

        // Initialize currentUser
        this.currentUser = new UserInfo();

        // Initialize loginLauncher
        h.c_2 loginContract = new h.c_2();
        loginLauncher = t(new VelriDorCallbacks(this), loginContract);
        currentTip = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Launch the activity
        View mbinding = LayoutInflater.from(this).inflate(R.layout.activity_tip_calculator, null, false);

        // Bind every required view; a missing one fails with its resource name
        View actions = requireView(R.id.actions, mbinding);
        ImageView clone = (ImageView) requireView(R.id.clone, actions);
        ImageView delete = (ImageView) requireView(R.id.delete, actions);
        ImageView save = (ImageView) requireView(R.id.save, actions);
        // The actions view is cast to GridLayout, so the layout entry with that id must be a
        // GridLayout or creation fails with ClassCastException.
        ActionBarBinding actionBar = new ActionBarBinding((GridLayout) actions, clone, delete, save);
        AdView adView = (AdView) requireView(R.id.adViewMainBanner, mbinding);
        RelativeLayout boxEmpty = (RelativeLayout) requireView(R.id.box_empty, mbinding);
        View componentLoading = requireView(R.id.component_loading, mbinding);
        Bindings loadingComponent = Bindings.bindLoadingView(componentLoading);

        View eventBill = requireView(R.id.event_bill, mbinding);
        TextView billDate = (TextView) requireView(R.id.billDate, eventBill);
        // The result is not kept, but the call still fails at start-up if the layout lacks this
        // view. The same holds for every other requireView call whose result is thrown away.
        requireView(R.id.billDateTitle, eventBill);
        requireView(R.id.camera, eventBill);
        CheckBox autoRoundup = (CheckBox) requireView(R.id.check_auto_roundup, eventBill);
        TextView checkBill = (TextView) requireView(R.id.checkBill, eventBill);
        CheckBox useWhoList = (CheckBox) requireView(R.id.check_useWhoList, eventBill);
        EditText currency = (EditText) requireView(R.id.currency, eventBill);
        requireView(R.id.divider, eventBill);
        requireView(R.id.divider_1, eventBill);
        requireView(R.id.divider_2, eventBill);
        requireView(R.id.divider_3, eventBill);
        TextView each = (TextView) requireView(R.id.each, eventBill);
        EditText eachRounded = (EditText) requireView(R.id.eachRounded, eventBill);
        requireView(R.id.each_title, eventBill);
        TextView eachUnit = (TextView) requireView(R.id.each_unit, eventBill);
        requireView(R.id.final_title, eventBill);
        EditText notes = (EditText) requireView(R.id.notes, eventBill);
        requireView(R.id.notes_title, eventBill);
        TextView pay = (TextView) requireView(R.id.pay, eventBill);
        TextView publish = (TextView) requireView(R.id.publish, eventBill);
        EditText split = (EditText) requireView(R.id.split, eventBill);
        requireView(R.id.split_title, eventBill);
        requireView(R.id.split_title_people, eventBill);
        ImageView splitViewWho = (ImageView) requireView(R.id.splity_view_who, eventBill);
        ImageView sponsorsAdd = (ImageView) requireView(R.id.sponsors_add, eventBill);
        requireView(R.id.sponsors_title, eventBill);
        EditText sponsorsTotal = (EditText) requireView(R.id.sponsors_total, eventBill);
        requireView(R.id.sponsors_total_box, eventBill);
        TextView sponsorsTotalUnit = (TextView) requireView(R.id.sponsors_total_unit, eventBill);
        CheckBox tipAmountCheck = (CheckBox) requireView(R.id.tip_amount_check, eventBill);
        CheckBox tipPercentCheck = (CheckBox) requireView(R.id.tip_percent_check, eventBill);
        EditText tips = (EditText) requireView(R.id.tips, eventBill);
        requireView(R.id.tips_info_box, eventBill);
        EditText tipsPercent = (EditText) requireView(R.id.tips_percent, eventBill);
        requireView(R.id.tips_title, eventBill);
        EditText tipsTotal = (EditText) requireView(R.id.tips_total, eventBill);
        requireView(R.id.tips_total_box, eventBill);
        requireView(R.id.tips_total_title, eventBill);
        TextView tipsTotalUnit = (TextView) requireView(R.id.tips_total_unit, eventBill);
        TextView tipsUnit = (TextView) requireView(R.id.tips_unit, eventBill);
        requireView(R.id.title, eventBill);
        EditText total = (EditText) requireView(R.id.total, eventBill);
        requireView(R.id.total_des, eventBill);
        requireView(R.id.total_from_menu, eventBill);
        TextView totalSum = (TextView) requireView(R.id.total_sum, eventBill);
        requireView(R.id.total_title, eventBill);
        TextView totalUnit = (TextView) requireView(R.id.total_unit, eventBill);
        requireView(R.id.view, eventBill);
        BillBinding bill = new BillBinding(billDate, autoRoundup, checkBill, useWhoList, currency,
                each, eachRounded, eachUnit, notes, pay,
                publish, split, splitViewWho, sponsorsAdd, sponsorsTotal,
                sponsorsTotalUnit, tipAmountCheck, tipPercentCheck, tips, tipsPercent, tipsTotal,
                tipsTotalUnit, tipsUnit, total, totalSum, totalUnit);

        ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) requireView(R.id.loading, mbinding);
        ImageView newBill = (ImageView) requireView(R.id.new_bill, mbinding);
        ImageView profileAvatar = (ImageView) requireView(R.id.profile_avatar, mbinding);
        requireView(R.id.profile_avatar_box, mbinding);
        ImageView qrCode = (ImageView) requireView(R.id.qrCode, mbinding);
        requireView(R.id.qrView, mbinding);
        requireView(R.id.qrcodeBox, mbinding);
        ScrollView scrollView = (ScrollView) requireView(R.id.scrollView, mbinding);
        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) requireView(R.id.swipeToRefresh, mbinding);

        View tipCreator = requireView(R.id.tip_creator, mbinding);
        ImageView creatorAvatar = (ImageView) requireView(R.id.avatar, tipCreator);
        requireView(R.id.cardAvatar, tipCreator);
        requireView(R.id.chatNow, tipCreator);
        // divider, title and header ids appear under several parents. Each lookup searches only
        // under the given parent, so every section gets its own view for the same id.
        requireView(R.id.divider, tipCreator);
        requireView(R.id.host_group, tipCreator);
        RadioButton isMe = (RadioButton) requireView(R.id.is_me, tipCreator);
        RadioButton isOther = (RadioButton) requireView(R.id.is_other, tipCreator);
        EditText creatorName = (EditText) requireView(R.id.name, tipCreator);
        requireView(R.id.title, tipCreator);
        SearchOptionsBinding creator = new SearchOptionsBinding(creatorAvatar, isMe, isOther, creatorName);

        View tipParticipants = requireView(R.id.tip_participants, mbinding);
        ImageView participantsAdd = (ImageView) requireView(R.id.add, tipParticipants);
        TextView calculateEqualize = (TextView) requireView(R.id.calculate_equalize, tipParticipants);
        requireView(R.id.divider, tipParticipants);
        TextView go = (TextView) requireView(R.id.go, tipParticipants);
        requireView(R.id.header, tipParticipants);
        RecyclerView participantsList = (RecyclerView) requireView(R.id.list, tipParticipants);
        TextView lockCalculation = (TextView) requireView(R.id.lock_calculation, tipParticipants);
        requireView(R.id.title, tipParticipants);
        TextView participantsTotal = (TextView) requireView(R.id.total, tipParticipants);
        // The tip_participants root is cast to RelativeLayout, and its add button, labels, list
        // and total are gathered into one section binding.
        ListSectionBinding participants = new ListSectionBinding((RelativeLayout) tipParticipants, participantsAdd,
                calculateEqualize, go, participantsList, lockCalculation, participantsTotal);

        View tipSponsors = requireView(R.id.tip_sponsors, mbinding);
        ImageView sponsorsAddButton = (ImageView) requireView(R.id.add, tipSponsors);
        TextView amount = (TextView) requireView(R.id.amount, tipSponsors);
        TextView billTotal = (TextView) requireView(R.id.bill_total, tipSponsors);
        TextView billTotalTitle = (TextView) requireView(R.id.bill_total_title, tipSponsors);
        requireView(R.id.divider, tipSponsors);
        requireView(R.id.header, tipSponsors);
        RecyclerView sponsorsList = (RecyclerView) requireView(R.id.list, tipSponsors);
        requireView(R.id.title, tipSponsors);
        TextView sponsorsTotalText = (TextView) requireView(R.id.total, tipSponsors);
        // Uses the same section binding type as participants, filled from the tip_sponsors subtree
        // instead.
        ListSectionBinding sponsors = new ListSectionBinding((RelativeLayout) tipSponsors, sponsorsAddButton,
                amount, billTotal, billTotalTitle, sponsorsList, sponsorsTotalText);

        View tipsAppMenuView = requireView(R.id.tips_app_menu, mbinding);
        requireView(R.id.bottom_bar, tipsAppMenuView);
        requireView(R.id.card, tipsAppMenuView);
        requireView(R.id.divider, tipsAppMenuView);
        requireView(R.id.divider_bottom, tipsAppMenuView);
        requireView(R.id.header, tipsAppMenuView);
        LinearLayout headerContent = (LinearLayout) requireView(R.id.header_content, tipsAppMenuView);
        TextView menuItemCloseEditor = (TextView) requireView(R.id.menuItemCloseEditor, tipsAppMenuView);
        TextView menuItemCreateNew = (TextView) requireView(R.id.menuItemCreateNew, tipsAppMenuView);
        TextView menuItemShareApp = (TextView) requireView(R.id.menuItemShareApp, tipsAppMenuView);
        TextView menuItemVersion = (TextView) requireView(R.id.menuItemVersion, tipsAppMenuView);
        TextView menuItemViewCloud = (TextView) requireView(R.id.menuItemViewCloud, tipsAppMenuView);
        TextView menuItemViewLocal = (TextView) requireView(R.id.menuItemViewLocal, tipsAppMenuView);
        TextView menuItemViewSettings = (TextView) requireView(R.id.menuItemViewSettings, tipsAppMenuView);
        TextView profileAlias = (TextView) requireView(R.id.profile_alias, tipsAppMenuView);
        ImageView menuProfileAvatar = (ImageView) requireView(R.id.profile_avatar, tipsAppMenuView);
        TextView profileName = (TextView) requireView(R.id.profile_name, tipsAppMenuView);
        // The included menu's root itself is cast to DragToClose, so that layout must have a
        // DragToClose as its root. The list and search panels below rely on the same rule.
        DragToClose menuDragToClose = (DragToClose) tipsAppMenuView;
        requireView(R.id.scrollViewAppMenu, tipsAppMenuView);
        requireView(R.id.top_divider, tipsAppMenuView);
        AppMenuBinding appMenu = new AppMenuBinding(headerContent, menuItemCloseEditor, menuItemCreateNew,
                menuItemShareApp, menuItemVersion, menuItemViewCloud, menuItemViewLocal, menuItemViewSettings,
                profileAlias, menuProfileAvatar, profileName, menuDragToClose);

        View tipsItemShares = requireView(R.id.tips_item_shares, mbinding);
        TextView onlyMe = (TextView) requireView(R.id.only_me, tipsItemShares);
        TextView sharesPublish = (TextView) requireView(R.id.publish, tipsItemShares);
        TextView share = (TextView) requireView(R.id.share, tipsItemShares);
        NameRequester shares = new NameRequester((GridLayout) tipsItemShares, onlyMe, sharesPublish,
                share, 17);

        View tipsListView = requireView(R.id.tips_list, mbinding);
        requireView(R.id.card, tipsListView);
        ImageView listClose = (ImageView) requireView(R.id.close, tipsListView);
        RecyclerView listCloudList = (RecyclerView) requireView(R.id.cloudList, tipsListView);
        requireView(R.id.divider, tipsListView);
        GridLayout listFooter = (GridLayout) requireView(R.id.footer, tipsListView);
        requireView(R.id.header, tipsListView);
        ContentLoadingProgressBar listLoading = (ContentLoadingProgressBar) requireView(R.id.loading, tipsListView);
        requireView(R.id.pagingBar, tipsListView);
        requireView(R.id.pagingNavigator, tipsListView);
        ImageView listReload = (ImageView) requireView(R.id.reload, tipsListView);
        DragToClose listDragToClose = (DragToClose) tipsListView;
        RecyclerView listTipList = (RecyclerView) requireView(R.id.tipList, tipsListView);
        TextView listTitle = (TextView) requireView(R.id.title, tipsListView);
        requireView(R.id.top_divider, tipsListView);
        TextView listViewCloud = (TextView) requireView(R.id.view_cloud, tipsListView);
        TextView listViewLocal = (TextView) requireView(R.id.view_local, tipsListView);
        TipListBinding tipListBinding = new TipListBinding(listClose, listCloudList, listFooter, listLoading,
                listReload, listDragToClose, listTipList, listTitle, listViewCloud,
                listViewLocal);

        View tipsListSearchView = requireView(R.id.tips_list_search, mbinding);
        requireView(R.id.card, tipsListSearchView);
        ImageView searchClose = (ImageView) requireView(R.id.close, tipsListSearchView);
        RecyclerView searchCloudList = (RecyclerView) requireView(R.id.cloudList, tipsListSearchView);
        requireView(R.id.divider, tipsListSearchView);
        requireView(R.id.divider2, tipsListSearchView);
        GridLayout searchFooter = (GridLayout) requireView(R.id.footer, tipsListSearchView);
        requireView(R.id.header, tipsListSearchView);
        ContentLoadingProgressBar searchLoading = (ContentLoadingProgressBar) requireView(R.id.loading, tipsListSearchView);
        requireView(R.id.pagingBar, tipsListSearchView);
        requireView(R.id.pagingNavigator, tipsListSearchView);
        DragToClose searchDragToClose = (DragToClose) tipsListSearchView;
        ImageView search = (ImageView) requireView(R.id.search, tipsListSearchView);
        TextView searchFound = (TextView) requireView(R.id.search_found, tipsListSearchView);
        RecyclerView searchTipList = (RecyclerView) requireView(R.id.tipList, tipsListSearchView);
        EditText searchTitle = (EditText) requireView(R.id.title, tipsListSearchView);
        requireView(R.id.top_divider, tipsListSearchView);
        TextView searchViewCloud = (TextView) requireView(R.id.view_cloud, tipsListSearchView);
        TextView searchViewLocal = (TextView) requireView(R.id.view_local, tipsListSearchView);
        TipListSearchBinding tipListSearchBinding = new TipListSearchBinding(searchClose, searchCloudList,
                searchFooter, searchLoading, searchDragToClose, search, searchFound, searchTipList, searchTitle,
                searchViewCloud, searchViewLocal);

        EditText title = (EditText) requireView(R.id.title, mbinding);
        requireView(R.id.topBarDivider, mbinding);
        requireView(R.id.topbar, mbinding);
        TextView tvEmpty = (TextView) requireView(R.id.tv_empty, mbinding);
        TextView welcomeText = (TextView) requireView(R.id.welcomeText, mbinding);
        // Gathers every group binding into one object. The root view is cast to RelativeLayout,
        // and binding.rootView is what becomes the content view.
        binding = new ProfileScreenBinding((RelativeLayout) mbinding, actionBar, adView, boxEmpty, loadingComponent,
                bill, loadingBar, newBill, profileAvatar, qrCode, scrollView,
                swipeToRefresh, creator, participants, sponsors, appMenu, shares, tipListBinding, tipListSearchBinding,
                title, tvEmpty, welcomeText);
        setContentView(binding.rootView);

        //Bind the lifecycle
        FrameworkApplication.launcherClass = getClass();
        FrameworkApplication.setCurrentActivity(this);
        NotificationHelper.receiverClass = HBroadcastReceiver.class;
        NotificationHelper.activityClass = DeepLinkHandler.class;

        // Clear the stored access token
        if (!com.facebook.appevents.o_2.h().isEmpty()) {
            AppHelper.putPreference("", "atkn");
            AppHelper.putPreference(0, "atknex");
        }
    }

    /**
     * Looks up a view by id under the given parent. A missing id throws NullPointerException with
     * the full resource name, such as "com.galvator.mytreat:id/clone", so the failing layout entry
     * is easy to find.
     */
    private static View requireView(int id, View parent) {
        View found = com.bumptech.glide.f_2.h(id, parent);
        // The lookup returns null for an id it cannot find. That null is turned into the exception
        // here, so callers can cast the result without checking.
        if (found == null) {
            String message = "Missing required view with ID: ".concat(parent.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return found;
    }

    /**
     * When o_2.y() is true, it shows a waiting text on the loading card, logs
     * "enter_name_initial", and shows the name prompt on the root view. The prompt's listener
     * carries the callback. When o_2.y() is false, no prompt is shown and the callback proceeds at
     * once.
     */
    public final void requestUserName(final Callback callback) {
        if (com.facebook.appevents.o_2.y()) {
            ((TextView) (binding.userCard.fourth)).setText(R.string.waiting_for_name);
            AnalyticsLogger.logEvent("enter_name_initial", "app");
            if (nameRequester == null) {
                // Built only once, so later calls reuse the same requester and its listener.
                NameRequester requester = new NameRequester(18);
                requester.listener = new ClickListener(this, 27, callback);
                this.nameRequester = requester;
            }
            this.nameRequester.show(binding.rootView, com.facebook.appevents.o_2.v());
        } else
            callback.proceed();
    }

    /**
     * refreshLayout being visible means an editor is open. In that case the user must confirm
     * before the current bill is replaced, and PermissionCallback handles the choice. Otherwise a
     * new tip starts right away, with the current user as its only initial member.
     */
    public final void createNewBill() {
        if (binding.refreshLayout.getVisibility() == View.VISIBLE)
            new PopupDialog().show(getString(R.string.new_bill_confirmation), getString(R.string.new_bill_confirmation_des),
                    getString(R.string.later), getString(R.string.create_new),
                    new PermissionCallback(this, 0));
        else {
            // Switches to the editor state before updateTitle, so isEditing is true when the title
            // is worked out.
            closeAllPanels();
            updateTitle();
            tipComponent.createNewTip(new UserInfo[]{currentUser});
        }
    }

    /**
     * Sets the text, the tag and the icon together. The tag "open" or "empty" records which of the
     * two states the title is showing.
     */
    public final void updateListButton(boolean hasTips) {
        if (hasTips) {
            binding.titleText.setText(R.string.tap_to_show_list);
            binding.titleText.setTag("open");
            com.facebook.appevents.o_2.F(binding.titleText, 1, R.drawable.ic_browse_gallery_48, R.color.info);
        } else {
            binding.titleText.setText(R.string.tap_to_create_an_event);
            binding.titleText.setTag("empty");
            com.facebook.appevents.o_2.F(binding.titleText, 1, R.drawable.ic_add_48_red, R.color.red);
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);
        // Creates the tracker once, binds it to the root view and turns on showExtra. Later
        // resumes reuse it.
        if (sessionTracker == null) {
            HomeCardController tracker = new HomeCardController(2);
            tracker.view = binding.rootView;
            tracker.showExtra = true;
            tracker.bindViews();
            sessionTracker = tracker;
        }

        // refreshAd runs only while arePermissionsGranted reports false. refreshPermissionStates
        // below runs on every resume.
        if (sessionTracker != null && !HomeCardController.arePermissionsGranted())
            sessionTracker.refreshAd();

        if (sessionTracker != null)
            sessionTracker.refreshPermissionStates();
        // Restarts greeting rotation when the home state is showing, since onPause stopped it.
        updateTitle();
    }

    /**
     * Runs after every login: the screen shows its home state (empty box and title); the list
     * button follows once the local tips are counted.
     */
    public final void onLoginCompleted() {
        showEmptyBox();
        // Runs after showEmptyBox, so headerLayout is visible and updateTitle takes the welcome
        // branch.
        updateTitle();
    }

    /**
     * After a row was removed, the list panel that shows it recounts its rows.
     */
    public final void alignList() {
        if (tipList.isShowing()) tipList.updateCountLabel();
        if (tipListSearch.isShowing()) tipListSearch.updateResultText();
    }

    /**
     * These two visibilities are what isEditing and updateTitle read. This is the exact reverse of
     * the last two steps of closeAllPanels.
     */
    public final void showEmptyBox() {
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    public final void fadeOutLoading() {
        // Fades out the loading card's root view, and VelriDorCallbacks runs when the animation
        // ends.
        YoYo.with(Techniques.FadeOut).onEnd(new VelriDorCallbacks(this)).playOn(binding.userCard.getRoot());
    }

    public final boolean isEditing() {
        // True only when all four hold: refreshLayout visible, headerLayout not visible, no tip
        // list showing and no app menu showing. The search panel is not checked. For example, an
        // open editor with the app menu on top gives false.
        return binding.refreshLayout.getVisibility() == View.VISIBLE && (binding.headerLayout.getVisibility() != View.VISIBLE && (!tipList.isShowing() && (!tipsAppMenu.isShowing())));
    }

    public final void showInvalidQrCode() {
        //Notify the user that the code is invalid
        new PopupDialog().showSingleButton(this, getString(R.string.invalid_qr_code),
                getString(R.string.not_mytreat_event),
                getString(R.string.close), new PermissionCallback(this, 2));
        //Hide the loading view
        fadeOutLoading();
    }

    /**
     * Hides all three panels and enters the editor state. Afterwards isEditing returns true,
     * because both panels it checks are hidden, refreshLayout is visible and headerLayout is gone.
     */
    public final void closeAllPanels() {
        tipList.hide();
        tipListSearch.close();
        tipsAppMenu.hide();
        binding.headerLayout.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The progress value is set before indeterminate mode is turned on, and indeterminate mode
     * does not show a fixed value. The card then shows "good_" with the greeting for the time of
     * day above the loading text.
     */
    public final void showLoading() {
        ((ProgressBar) (binding.userCard.second)).setProgress(50);
        ((ProgressBar) (binding.userCard.second)).setIndeterminate(true);
        binding.userCard.getRoot().setVisibility(View.VISIBLE);
        ((TextView) (binding.userCard.fifth)).setText(String.format("%s %s", getString(R.string.good_), DateUtils.getGreeting()));
        ((TextView) (binding.userCard.fourth)).setText(R.string.loading);
        ((TextView) (binding.userCard.fourth)).setTextColor(ApiEndpoints.getColor(R.color.android_black));
    }

    public final void updateGreetings() {
        // Two texts: "hi" plus the current user's Name, and the search prompt. They are put in one
        // new array.
        String[] texts = new String[]{
                String.format("%s %s", getString(R.string.hi), currentUser.Name),
                getString(R.string.search_for)
        };
        // Swaps the whole array while holding the rotator's own lock, so code that reads it under
        // the same lock never sees a partly built set.
        synchronized (greetingRotator) {
            greetingRotator.layout = texts;
        }
    }

    /**
     * There are three cases. In the editor, and in any state that is neither editor nor home, the
     * subtitle reads "editor" with tag "editor" and the rotator stops. In the home state, or when
     * the tip list or menu is showing, it reads "hi" plus Name with tag "welcome" and rotation
     * starts again. Any Exception is printed and swallowed, so callers never get an error from it.
     */
    public final void updateTitle() {
        try {
            boolean isEditor = isEditing();
            if (isEditor) {
                binding.subtitleText.setText(R.string.editor);
                binding.subtitleText.setTag("editor");
                greetingRotator.hide();
            } else if (binding.headerLayout.getVisibility() == View.VISIBLE || (tipList.isShowing()) || (tipsAppMenu.isShowing())) {
                String nameFormat = String.format("%s %s", getString(R.string.hi), currentUser.Name);
                binding.subtitleText.setText(nameFormat);
                binding.subtitleText.setTag("welcome");
                // hide runs before visible is set and hideTask is posted to the host Handler, so
                // each call restarts the rotation from a stopped state.
                greetingRotator.hide();
                // Start rotating the greeting texts
                greetingRotator.visible = true;
                ((Handler) greetingRotator.host).post((Runnable) greetingRotator.hideTask);
            } else {
                binding.subtitleText.setText(R.string.editor);
                binding.subtitleText.setTag("editor");
                greetingRotator.hide();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enters the editor state and sets the title first. It then shows both loading indicators,
     * loads the tip on the calling thread, and clears both indicators once loadTip returns.
     */
    public final void openTip(final TipInfoCore tip) {
        closeAllPanels();
        updateTitle();
        binding.progressBar.show();
        binding.refreshLayout.setRefreshing(true);
        tipComponent.loadTip(tip);
        binding.progressBar.hide();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the rotating greeting while the screen is not visible. onResume starts it again
        // through updateTitle.
        greetingRotator.hide();
    }
    @Override
    public final void onStart() {
        super.onStart();
        // First start only. It clears the cache directories, builds the session state, shows the
        // loading card, and then picks a start path. The background runner is used only when
        // o_2.y() is false and the "ap" preference is true. In every other case the intro screen
        // opens. Services and analytics start after that, and initialized is set last.
        if (!initialized) {
            AppHelper.clearCacheDirs();

            //Initialize the session reusable objects
            LoadingState state = new LoadingState(3);
            state.owner = this;
            state.context = com.facebook.appevents.o_2.m();
            state.userId = com.facebook.appevents.o_2.t();
            state.listener = callbacks;
            sessionInfo = state;

            //Show the loading view first
            showLoading();
            if (!com.facebook.appevents.o_2.y() && AppHelper.getBooleanPref("ap", false)) {
                FrameworkApplication.backgroundExecutor.execute(new VelriDorActionRunner(this, 0));
            } else
                appIntroLauncher.launch(new Intent(this, AppIntroActivity.class));
            //Bootstrap the services
            Bootstrap.init(FrameworkApplication.getCurrentActivity());
            AnalyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            j_2.F();
            j_2.l();
            initialized = true;
        }
        isTaskRoot();
        // Handle deep link only once per activity creation
        if (!intentHandled) {
            Intent intent = getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null && data.getPathSegments().size() > 0) {
                    String type = data.getHost();
                    if (type.equals("event")) {
                        String eventKey = data.getLastPathSegment();
                        if (eventKey != null && !eventKey.isEmpty()) {
                            EventActivity.openReadOnly(eventKey);
                            finish();
                            return;
                        }
                    } else if (type.equals("user") && data.getPathSegments().size() > 1) {
                        String userName = data.getPathSegments().get(0);
                        // A last segment that does not parse gives parseIntOrDefault's default.
                        // The userId > 0 check below then decides whether it is used.
                        int userId = NumberAbbreviator.parseIntOrDefault(data.getLastPathSegment());
                        if (userName != null && !userName.isEmpty() && userId > 0) {
                            LiveUserActivity.launch(userId, userName);
                            finish();
                            return;
                        }
                    }
                }
            }
            //Handle notifications intent
            Bundle bundle = intent.getExtras();
            j_2.h(bundle);
            // A bundle with a "reason" key is treated as a notification. Its payload is built from
            // the intent.
            if (bundle != null && bundle.containsKey("reason")) {
                //Process the notification
                NotificationPayload payload = j_2.b(intent);
                //Prevent double notification
                if (pendingNotification == null || pendingNotification.timestamp != payload.timestamp) {
                    //Dispatch the payload
                    NotificationStore.getInstance().add(payload);
                    payload.toJson();
                    // The payload is handled later on the main thread, and pendingNotification
                    // then records it for the next duplicate check.
                    MediaUtils.createMainHandler().post(new MultiTaskRunnable(this, 23, payload));
                    pendingNotification = payload;
                }
            }
            // Reached only when no deep link finished the activity, so later onStart calls skip
            // all intent handling.
            intentHandled = true; // Mark as handled
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        greetingRotator.hide();
    }

    @Override
    public final void onWindowFocusChanged(boolean h) {
        super.onWindowFocusChanged(h);
        // Only gaining focus sets the current activity, so the static value follows the window the
        // user is using.
        if (h)
            FrameworkApplication.setCurrentActivity(this);
    }

    @Override
    public final void onBackPressed() {
        if (tipsAppMenu != null) {
            if (tipsAppMenu.isShowing()) {
                tipsAppMenu.hide();
                return;
            }
        }
        if (tipListSearch != null) {
            if (tipListSearch.isShowing()) {
                tipListSearch.close();
                return;
            }
        }
        if (tipList != null) {
            if (tipList.isShowing()) {
                tipList.hide();
                return;
            }
        }

        if (isEditing()) {
            // Leaving the editor needs a choice between saving and closing, and PermissionCallback
            // handles it.
            new PopupDialog().show(getString(R.string.close_editor),
                    getString(R.string.close_editor_des),
                    getString(R.string.save_n_close), getString(R.string.close_anyway),
                    new PermissionCallback(this, 3));
        } else if (binding.headerLayout.getVisibility() == View.VISIBLE) {
            // The first press shows an 800 ms snackbar. FlagsHolder gets the same one-element
            // array, so any change it makes to element 0 is what the next press reads here. A
            // press while that element is true finishes the activity.
            if (!backPressedOnce[0]) {
                SnackbarBuilder snackbar = j_2.g(getString(R.string.tap_back_again_to_exit));
                snackbar.duration = 800;
                FlagsHolder flagsHolder = new FlagsHolder(backPressedOnce);
                // The snackbar's callback list may not exist yet, so it is created before
                // FlagsHolder is added.
                if (snackbar.callbacks == null) {
                    snackbar.callbacks = new ArrayList<>();
                }
                snackbar.callbacks.add(flagsHolder);
                snackbar.show();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Kept in a one-element array so FlagsHolder can hold the same array and change the flag this
     * activity reads.
     */
    public final boolean[] backPressedOnce = {false};
    /**
     * The last notification payload dispatched. onStart compares its timestamp with each new
     * payload to drop repeats.
     */
    public NotificationPayload pendingNotification = null;
}
