/*
 * Shows a user's profile page. launch puts a user id string and number into the extras. onCreate
 * binds every required view, fails with the missing view's resource name if one is absent, sets
 * the toolbar as the action bar and shares an EventViewModel through ActionBarBinding. onStart
 * does its setup only once: it reads the user from the extras, then either shows a not-found
 * message or requests the user's info, sets up the tab pager and wires numbered click actions.
 * Gaining focus sets the status bar colour, and resuming or gaining focus marks this as the
 * current activity.
 */
package com.galvator.mytreat.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.session.m_2;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import camera.ActionBarBinding;

import app.profile.ProfileOptionClickListener;

import app.liveuser.LiveUserClickListener;
import app.liveuser.LiveUserTask;

import com.bumptech.glide.f_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import base.BaseActivity;


import app.profile2.ProfileTabPagerAdapter;

import app.util2.MediaUtils;

import api.ApiEndpoints;

import app.binding.ActivityLiveUserBinding;

import sync.SyncRequests;

import viewmodel.EventViewModel;

import actions.UserInfoCallback;

import numfmt.NumberAbbreviator;

import app.popup.ExitToast;

import bc.TabConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;

import pages.PageChangeHandler;

import links.URLLinkMovementMethod;

public class LiveUserActivity extends BaseActivity {
    /** No flag: the value option handlers use where no flag applies. */
    public static final int NO_FLAG = 0;
    /**
     * Set only in onCreate after every view is found; onStart, onBackPressed and
     * hideLoadingDelayed read it, so they depend on onCreate having finished.
     */
    public ActivityLiveUserBinding binding;


    /**
     * Starts this activity with the extras that onStart reads back: the id under "userid" and the
     * number under "idno".
     */
    public static void launch(int idNo, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", id);
        bundle.putInt("idno", idNo);
        FrameworkApplication.startActivityWithBundle(bundle, LiveUserActivity.class);
    }

    /**
     * onStart fills this from the extras, and isValid then decides between the not-found message
     * and fetching the user's info.
     */
    public UserInfo userInfo = new UserInfo();
    public EventViewModel viewModel;

    /**
     * Makes the setup in onStart run once per activity instance, so coming back from another
     * screen neither rebinds the listeners nor repeats the request.
     */
    public boolean started = false;
    /**
     * Read from the colour resource once, when the activity is constructed, and applied again each
     * time the window gains focus.
     */
    public int statusBarColor = ApiEndpoints.getColor(R.color.info);
    /**
     * Guards the pager setup on its own, so the adapter is set and the tab mediator attached only
     * once.
     */
    public boolean tabsInitialized = false;
    /**
     * Created on the first tab setup and kept afterwards.
     */
    public ProfileTabPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_live_user, null, false);

        // bind the views; a missing required view fails with its resource name
        int id;
        // Each lookup first writes its id to id, so after a break id still names the view that was
        // missing, and the error below reports that view.
        missingId:
        {
            id = R.id.app_bar;
            // Some views, like this one, are only checked for presence and not kept, because the
            // binding constructor takes no argument for them.
            if ((AppBarLayout) f_2.h(id, view) == null) break missingId;
            id = R.id.avatar;
            ImageView avatar = (ImageView) f_2.h(id, view);
            if (avatar == null) break missingId;
            id = R.id.back;
            ImageView back = (ImageView) f_2.h(id, view);
            if (back == null) break missingId;
            id = R.id.bio;
            TextView bio = (TextView) f_2.h(id, view);
            if (bio == null) break missingId;
            id = R.id.chatNow;
            TextView chatNow = (TextView) f_2.h(id, view);
            if (chatNow == null) break missingId;
            id = R.id.dob_date;
            TextView dobDate = (TextView) f_2.h(id, view);
            if (dobDate == null) break missingId;
            id = R.id.email;
            TextView email = (TextView) f_2.h(id, view);
            if (email == null) break missingId;
            id = R.id.facebook;
            TextView facebook = (TextView) f_2.h(id, view);
            if (facebook == null) break missingId;
            id = R.id.follow;
            TextView follow = (TextView) f_2.h(id, view);
            if (follow == null) break missingId;
            id = R.id.followers;
            TextView followers = (TextView) f_2.h(id, view);
            if (followers == null) break missingId;
            id = R.id.following;
            TextView following = (TextView) f_2.h(id, view);
            if (following == null) break missingId;
            id = R.id.fragment_container_view;
            if ((FragmentContainerView) f_2.h(id, view) == null) break missingId;
            id = R.id.header;
            if ((ConstraintLayout) f_2.h(id, view) == null) break missingId;
            id = R.id.header_pic;
            ImageView headerPic = (ImageView) f_2.h(id, view);
            if (headerPic == null) break missingId;
            id = R.id.join_date;
            TextView joinDate = (TextView) f_2.h(id, view);
            if (joinDate == null) break missingId;
            id = R.id.loading;
            ContentLoadingProgressBar loading = (ContentLoadingProgressBar) f_2.h(id, view);
            if (loading == null) break missingId;
            id = R.id.location;
            TextView location = (TextView) f_2.h(id, view);
            if (location == null) break missingId;
            id = R.id.more;
            ImageView more = (ImageView) f_2.h(id, view);
            if (more == null) break missingId;
            id = R.id.name;
            TextView name = (TextView) f_2.h(id, view);
            if (name == null) break missingId;
            id = R.id.phoneNo;
            TextView phoneNo = (TextView) f_2.h(id, view);
            if (phoneNo == null) break missingId;
            id = R.id.qrCode;
            TextView qrCode = (TextView) f_2.h(id, view);
            if (qrCode == null) break missingId;
            id = R.id.qrView;
            ImageView qrView = (ImageView) f_2.h(id, view);
            if (qrView == null) break missingId;
            id = R.id.qrcodeBox;
            RelativeLayout qrcodeBox = (RelativeLayout) f_2.h(id, view);
            if (qrcodeBox == null) break missingId;
            id = R.id.scrollContainer;
            if ((LinearLayout) f_2.h(id, view) == null) break missingId;
            id = R.id.search;
            ImageView search = (ImageView) f_2.h(id, view);
            if (search == null) break missingId;
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) f_2.h(id, view);
            if (tabLayout == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) f_2.h(id, view);
            if (toolbar == null) break missingId;
            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) f_2.h(id, view);
            if (toolbarLayout == null) break missingId;
            id = R.id.userBox;
            if ((RelativeLayout) f_2.h(id, view) == null) break missingId;
            id = R.id.userFollow;
            if ((LinearLayout) f_2.h(id, view) == null) break missingId;
            id = R.id.userFollowF0;
            LinearLayout userFollowF0 = (LinearLayout) f_2.h(id, view);
            if (userFollowF0 == null) break missingId;
            id = R.id.userFollowF1;
            LinearLayout userFollowF1 = (LinearLayout) f_2.h(id, view);
            if (userFollowF1 == null) break missingId;
            id = R.id.userInfo;
            if ((LinearLayout) f_2.h(id, view) == null) break missingId;
            id = R.id.username;
            if ((TextView) f_2.h(id, view) == null) break missingId;
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) f_2.h(id, view);
            if (viewPager == null) break missingId;
            id = R.id.website;
            TextView website = (TextView) f_2.h(id, view);
            if (website == null) break missingId;

            // The cast requires the layout's top element to be a CoordinatorLayout; any other type
            // fails here with a ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new ActivityLiveUserBinding(root, avatar, back, bio, chatNow, dobDate, email, facebook,
                    follow, followers, following, headerPic, joinDate, loading, location, more, name, phoneNo,
                    qrCode, qrView, qrcodeBox, search, tabLayout, toolbar, toolbarLayout, userFollowF0,
                    userFollowF1, viewPager, website);
            setContentView(root);

            // use the toolbar as the support action bar
            Toolbar supportToolbar = binding.toolbar;
            // AppCompat's own toolbar setup (the delegate code was inlined here by the decompiler):
            // the toolbar becomes the support action bar; a window decor action bar makes it fail.
            setSupportActionBar(supportToolbar);
            // Marked as the current activity only after the content view and action bar are in
            // place.
            FrameworkApplication.setCurrentActivity(this);

            viewModel = (EventViewModel) new m_2((androidx.lifecycle.b1_2) this)
                    .r(EventViewModel.class);

            // Shares this screen's view model through the ActionBarBinding singleton; the field
            // holds one model at a time, so a later assignment replaces it.
            ActionBarBinding.getInstance().viewModel = viewModel;
            // Returning here skips the throw below, which runs only when a lookup has broken out
            // of the block.
            return;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /** @noinspection SameParameterValue*/
    public final void hideLoadingDelayed(int... params) {
        // With no argument the delay is 50 ms, and any arguments after the first are ignored; for
        // example hideLoadingDelayed() hides after 50 ms and hideLoadingDelayed(200) after 200 ms.
        int delay = params.length > 0 ? params[0] : 50;
        // The method reference captures the progress bar at this point, so the delayed hide acts
        // on that bar even if binding changes before it fires.
        MediaUtils.createMainHandler().postDelayed(binding.loading::hide, delay);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (!started) {
            // Shown at the start of the one-time setup; hideLoadingDelayed at its end hides it
            // again.
            binding.loading.show();

            Bundle bundle = this.getIntent().getExtras();
            // A "target" extra shaped like "id/number" overrides the other extras; for example
            // "abc/ 42" gives userid "abc" and idno 42, while a target with no slash leaves the
            // bundle as it is.
            if (bundle != null && bundle.containsKey("target")) {
                String target = bundle.getString("target");
                String[] data = target.split("/");
                data.toString();
                if (data.length > 1) {
                    String id = data[0].trim();
                    int idNo = NumberAbbreviator.parseIntOrDefault(data[1].trim(), 0);

                    // The new bundle holds only userid and idno, so the reads below no longer see
                    // any other extras of the intent.
                    bundle = new Bundle();
                    bundle.putString("userid", id);
                    bundle.putInt("idno", idNo);
                }
            }
            // With no extras at all, userInfo keeps its initial values.
            if (bundle != null) {
                // The keys match the ones written by launch and by the target parsing above; ""
                // and 0 are passed as the fallbacks.
                userInfo.Id = com.facebook.appevents.o_2.s(bundle, "userid", "");
                userInfo.IdNo = com.facebook.appevents.o_2.o(bundle, "idno", 0);
            }
            
            // For an invalid user this shows the not-found message and posts LiveUserTask action 0
            // after 100 ms; for a valid one it requests the user's info by number and id, with a
            // UserInfoCallback bound to this activity.
            if (!userInfo.isValid()) {
                ExitToast.getInstance(this).showMessage(getString(R.string.account_not_exist));
                MediaUtils.createMainHandler().postDelayed(new LiveUserTask(this, 0), 100);
            } else {
                UserInfoCallback callback = new UserInfoCallback(3, this);
                SyncRequests.fetchUserInfo(userInfo.IdNo, callback, userInfo.Id);
            }
            
            if (!tabsInitialized) {
                if (pagerAdapter == null) {
                    pagerAdapter = new ProfileTabPagerAdapter(this, this, 4);
                }
                // The adapter must be set before attach, because TabLayoutMediator throws when the
                // ViewPager2 has no adapter.
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.setCurrentItem(0);
                new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(7)).attach();

                binding.viewPager.registerOnPageChangeCallback(new PageChangeHandler(5, this));
                tabsInitialized = true;
            }

            // Across the views below, each LiveUserClickListener gets this activity and its own
            // action number from 0 to 12, so changing a number changes which action that view
            // triggers.
            binding.back.setOnClickListener(new LiveUserClickListener(this, 0));
            // The search button is the only one wired to a listener that isn't given this
            // activity.
            binding.search.setOnClickListener(new ProfileOptionClickListener(3));
            binding.more.setOnClickListener(new LiveUserClickListener(this, 5));
            binding.follow.setOnClickListener(new LiveUserClickListener(this, 6));
            binding.qrcodeBox.setOnClickListener(new LiveUserClickListener(this, 7));
            binding.qrCode.setOnClickListener(new LiveUserClickListener(this, 8));
            binding.userFollowF1.setOnClickListener(new LiveUserClickListener(this, 9));
            binding.userFollowF0.setOnClickListener(new LiveUserClickListener(this, 10));
            binding.avatar.setOnClickListener(new LiveUserClickListener(this, 11));
            binding.headerPic.setOnClickListener(new LiveUserClickListener(this, 12));

            TextView location = binding.location;
            // The movement method makes links clickable, and Linkify marks only the map addresses
            // already in the text; text set later isn't linked by this call.
            location.setMovementMethod(new URLLinkMovementMethod());
            Linkify.addLinks(location, Linkify.MAP_ADDRESSES);
            binding.location.setOnClickListener(new LiveUserClickListener(this, 1));

            binding.facebook.setOnClickListener(new LiveUserClickListener(this, 2));
            binding.website.setOnClickListener(new LiveUserClickListener(this, 3));
            binding.chatNow.setOnClickListener(new LiveUserClickListener(this, 4));

            // Called with no argument, so the spinner hides 50 ms after setup; the timing isn't
            // tied to the callback of the info request.
            hideLoadingDelayed();
            // Set last, so an exception earlier in the setup leaves started false and the setup
            // runs again on the next onStart.
            started = true;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            FrameworkApplication.setCurrentActivity(this);

            // Applied on every gain of focus; the flag changes let the window draw the status bar
            // background in its own colour instead of a translucent one.
            int color = statusBarColor;
            try {
                Window window = getWindow();
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
            } catch (Exception e) {
                // A failure is only printed, and the status bar keeps its previous look.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A visible QR box is closed first, and back passes on to the default handling only once
        // the box is gone.
        if (binding.qrcodeBox.getVisibility() == View.VISIBLE) {
            binding.qrcodeBox.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks this as the current activity again on each resume, as onCreate and each gain of
        // focus also do.
        FrameworkApplication.setCurrentActivity(this);
    }
}
