/*
 * Hosts the profile tabs. onCreateView checks the loading bar, tab layout and view pager in
 * fragment_profile_new and wraps them in a NameRequester. The first onViewCreated call logs
 * "access_profile", gives the pager a ProfileTabPagerAdapter and links the tab layout to it.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;
import app.profile2.ProfileTabPagerAdapter;
import fragment.StringResolver;
import requests.NameRequester;
import bc.TabConfigurator;
import com.google.android.material.tabs.TabLayoutMediator;

public class ProfileTabsFragment extends StringResolver {

    public static final int DEFAULT_INDEX = 0;

    public NameRequester binding;

    public boolean initialized = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_profile_new, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.loading;
        // missingId moves to each id before its check, so the throw names the first of loading,
        // tabLayout and view_pager that comes back null.
        ContentLoadingProgressBar loading = (ContentLoadingProgressBar) com.bumptech.glide.f_2.h(R.id.loading, view);
        if (loading != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) com.bumptech.glide.f_2.h(R.id.tabLayout, view);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager2 pager = (ViewPager2) com.bumptech.glide.f_2.h(R.id.view_pager, view);
                if (pager != null) {
                    // onViewCreated later casts binding.first and binding.second to the TabLayout
                    // and ViewPager2 passed here; the value of build() becomes the fragment's
                    // view.
                    return (binding = new NameRequester((ConstraintLayout) view, loading, tabLayout, pager, 14)).build();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view) {
        // load fragments
        if (!initialized) {
            AnalyticsLogger.logEvent("access_profile");

            ((ViewPager2) binding.second).setAdapter(new ProfileTabPagerAdapter(this, this, 3));
            // The adapter has to be set before attach(), because TabLayoutMediator requires the
            // pager to already have one; TabConfigurator(6) configures each tab as the mediator
            // creates it.
            new TabLayoutMediator((TabLayout) binding.first, (ViewPager2) binding.second, new TabConfigurator(6)).attach();
            // Later calls skip setup, so the adapter and mediator are created once per instance.
            initialized = true;
        }
    }
}
