/*
 * Hosts a two-page profile pager with a tab strip. D inflates the layout, checks the loading bar,
 * tab layout and pager in that order, throws with the resource name of the first one missing, and
 * stores them in binding. N then runs once per instance: it logs an "access_profile" event and
 * attaches a type 0 ProfileTabPagerAdapter, whose pages are ProfileFragment and
 * OthersSettingsFragment.
 */
package app.profile2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvator.mytreat.R;

import bc.TabConfigurator;

import j1.z_2;

import app.binding.MainTabsBinding;

import analytics.AnalyticsLogger;

public class ProfileTipsFragment extends z_2 {
    public static final int DEFAULT_TYPE = 0;
    public MainTabsBinding binding;
    public boolean initialized = false;

    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = m().inflate(R.layout.fragment_profile_new_tips, (ViewGroup) null, false);
        // missingId is updated before each lookup, so the throw below names the view that came
        // back null.
        int missingId = R.id.loading;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) com.bumptech.glide.f_2.h(R.id.loading, inflate);
        if (contentLoadingProgressBar != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) com.bumptech.glide.f_2.h(R.id.tabLayout, inflate);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.f_2.h(R.id.view_pager, inflate);
                if (viewPager2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new MainTabsBinding(constraintLayout, contentLoadingProgressBar, tabLayout, viewPager2, 1);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void F() {
        this.m0 = true;
    }

    @Override
    public final void J() {
        this.m0 = true;
    }

    @Override
    public final void N(View view) {
        if (!this.initialized) {
            AnalyticsLogger.logEvent("access_profile");
            // The adapter must be set before attach, because TabLayoutMediator.attach throws
            // IllegalStateException when the ViewPager2 has no adapter.
            this.binding.viewPager.setAdapter(new ProfileTabPagerAdapter(this, this, DEFAULT_TYPE));
            new com.google.android.material.tabs.TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new TabConfigurator(28)).attach();
            // Set only after attach succeeds, so a repeated N call neither logs the event again
            // nor attaches a second mediator.
            this.initialized = true;
        }
    }
}
