package app.feed.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.m_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.b1_2;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsLogger;
import app.user.db.ViewBindings;
import app.gallery.CityLocationCallback;
import pager.PagerCallback;
import bc.TabConfigurator;
import app.profile2.ProfileTabPagerAdapter;
import task.ProgressBarTask;
import app.util2.MediaUtils;

import com.facebook.internal.c1_2;
import com.google.android.gms.internal.ads.ms;
import com.google.android.material.tabs.TabLayout;
import com.galvator.mytreat.ui.profile.LocationAddress;

import j1.l0_2;
import j1.z_2;

import viewmodel.EventViewModel;

/**
 * Hosts the event tabs and the location sheet. View setup in N runs once, guarded by tabsReady.
 * The back callback is enabled only while the sheet is shown.
 */
public class LiveHomeFragment extends z_2 {

    // ── Constants ──────────────────────────────────────────────────────────────────
    public static final int DEFAULT_TAB = 0;

    // ── State ──────────────────────────────────────────────────
    public ViewBindings binding;                // View binding for the fragment's layout
    public boolean tabsReady = false;           // True once the views have been set up
    public boolean pagerReady = false;          // True once the view pager and tabs have been set up
    public EventViewModel viewModel;            // The view model for event data
    public final ms locationSheet = new ms(7);

    // ── Back press callback ───────────────────────────────────────────────────
    public final l0_2 backCallback = new l0_2(9, this, false);

    // ──────────────────────────────────────────────────────────────────────────────
    // Fragment lifecycle
    // ──────────────────────────────────────────────────────────────────────────────

    @Override public final void A(Context context) {
        // The callback is registered with the activity's dispatcher on attach, then disabled at
        // once. setLocationEnabled(true), and a return while the sheet is shown, turn it on.
        super.A(context);
        R().getOnBackPressedDispatcher().addCallback(this, backCallback);
        backCallback.b(false);
    }

    /**
     * Inflates without attaching to a container and looks up each required view in a fixed order.
     * The first lookup that returns null stops the chain and is reported by its resource name.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout and bind its required views
        View view = m().inflate(com.galvator.mytreat.R.layout.fragment_live_home, null, false);
        // missingId is advanced before each lookup, so on failure it holds the ID of the view that
        // was absent.
        int missingId = com.galvator.mytreat.R.id.loading;
        ContentLoadingProgressBar loading = (ContentLoadingProgressBar) com.bumptech.glide.f_2.h(
                com.galvator.mytreat.R.id.loading, view);
        if (loading != null) {
            missingId = com.galvator.mytreat.R.id.menuFilter;
            ImageView menuFilter = (ImageView) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.menuFilter, view);
            if (menuFilter != null) {
                missingId = com.galvator.mytreat.R.id.menuLocation;
                ImageView menuLocation = (ImageView) com.bumptech.glide.f_2.h(
                        com.galvator.mytreat.R.id.menuLocation, view);
                if (menuLocation != null) {
                    missingId = com.galvator.mytreat.R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) com.bumptech.glide.f_2.h(com.galvator.mytreat.R.id.tabLayout, view);
                    if (tabLayout != null) {
                        missingId = com.galvator.mytreat.R.id.view_pager;
                        ViewPager2 pager = (ViewPager2) com.bumptech.glide.f_2.h(
                                com.galvator.mytreat.R.id.view_pager, view);
                        if (pager != null) {
                            binding = new ViewBindings((ConstraintLayout) view, loading, menuFilter, menuLocation,
                                    tabLayout, pager, 6);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found. The exception names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void F() { m0 = true; }

    /**
     * Disabling here means back presses pass through while paused. J turns the callback on again
     * on return while the sheet is shown.
     */
    @Override public final void I() {
        m0 = true;
        // Disable back callback when view is paused
        if (backCallback != null) backCallback.b(false);
    }

    @Override public final void J() {
        m0 = true;
        backCallback.b(locationSheet.y());
    }

    /**
     * The view model is fetched on every call. The tab, sheet and listener setup below runs only
     * while tabsReady is false.
     */
    @Override
    public final void N(View view) {
        // Obtain the activity-scoped event view model
        viewModel = (EventViewModel) new m_2((b1_2) R()).r(EventViewModel.class);

        if (!tabsReady) {
            ((ContentLoadingProgressBar) binding.cancelButton).show();
            AnalyticsLogger.logAction("access_discovery");

            // Setup ViewPager and TabLayout with adapters
            if (!pagerReady) {
                ((ViewPager2) binding.usernameField).setAdapter(
                        new ProfileTabPagerAdapter(this, R(), 2));
                ((ViewPager2) binding.usernameField).setCurrentItem(0);
                new com.google.android.material.tabs.TabLayoutMediator((TabLayout) binding.oldPasswordField, (ViewPager2) binding.usernameField,
                        new TabConfigurator(5)).attach();
                ((ViewPager2) binding.usernameField).registerOnPageChangeCallback(new PagerCallback(4, this));
                pagerReady = true;
            }

            ConstraintLayout rootLayout = binding.getRoot();
            ms sheet = locationSheet;
            sheet.e(rootLayout);
            sheet.K = new CityLocationCallback(1, this);
            sheet.f();

            c1_2.O((ImageView) binding.newPasswordField, com.galvator.mytreat.R.color.info_drk);
            // Starts with the sheet hidden and the back callback off, matching the state set in A.
            setLocationEnabled(false);

            ((ImageView) binding.newPasswordField).setOnClickListener(new ToolbarClickListener(this, 0));

            c1_2.O((ImageView) binding.changeButton, com.galvator.mytreat.R.color.info);
            ((ImageView) binding.changeButton).setOnClickListener(new ToolbarClickListener(this, 1));

            Handler handler = MediaUtils.createMainHandler();
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) binding.cancelButton;
            // Runs 50 ms after setup, on the main thread.
            handler.postDelayed(new ProgressBarTask(progress, 12), 50);

            // Set last, so a failure earlier in setup leaves the block to run again on the next
            // call.
            tabsReady = true;
        }
    }

    // ──────────────────────────────────────────────────────────────────────────────
    // Helpers
    // ──────────────────────────────────────────────────────────────────────────────

    /**
     * Shows the location sheet for the current location or hides it, and
     * enables the back callback while it is shown.
     *
     * @param active {@code true} to show the location sheet
     */
    public final void setLocationEnabled(boolean active) {
        com.facebook.appevents.o_2.q();
        ms sheet = locationSheet;
        if (active) {
            sheet.h(LocationAddress.fromJson(com.facebook.appevents.o_2.q()));
            sheet.I();
        } else {
            sheet.w();
        }
        // The back callback is enabled exactly while the sheet is active.
        backCallback.b(active);
    }

}
