/*
 * Builds the inbox screen as a tab strip over a swipeable pager. onCreateView inflates the layout,
 * checks for three child views and stores them in a MainTabsBinding. onViewCreated reads that
 * binding, so it depends on onCreateView having run first. Its setup runs once per instance: it
 * logs an analytics event, gives the pager its adapter and ties the tabs to the pages.
 */
package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.f_2;
import com.google.android.material.tabs.TabLayout;
import com.galvator.mytreat.R;

import bc.TabConfigurator;
import fragment.StringResolver;
import com.google.android.material.tabs.TabLayoutMediator;
import app.profile2.ProfileTabPagerAdapter;
import analytics.AnalyticsLogger;
import app.binding.MainTabsBinding;

public class InboxFragment extends StringResolver {

    public static final int DEFAULT_MODE = 0;

    /**
     * Set after the first onViewCreated, so later calls skip the event log and the adapter setup.
     */
    public boolean Initialized = false;
    public MainTabsBinding binding;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and without attaching, so the returned view is the layout root
        // itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_inbox, null, false);
        // Id reported when a required child view is missing
        int missingId = R.id.loading;
        ContentLoadingProgressBar loading = (ContentLoadingProgressBar) f_2.h(R.id.loading, view);
        if (loading != null) {
            // missingId is moved forward before each lookup, so the exception names the first view
            // that came back null; for example, if loading is found but tabLayout is not, the
            // message names tabLayout.
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) f_2.h(R.id.tabLayout, view);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) f_2.h(R.id.view_pager, view);
                if (viewPager != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new MainTabsBinding(root, loading, tabLayout, viewPager, 0);
                    return root;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public void onViewCreated(View view) {

        if (!Initialized) {

            AnalyticsLogger.logEvent("access_inbox");

            binding.viewPager.setAdapter(new ProfileTabPagerAdapter(this, this, 1));
            // The pager already has its adapter at this point, which TabLayoutMediator needs when
            // attach is called.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(3)).attach();

            Initialized = true;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
