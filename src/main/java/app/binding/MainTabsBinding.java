/*
 * Keeps the tab layout and view pager of a tabbed screen as public final fields, set once by the
 * constructor from the arguments the caller passes.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MainTabsBinding(ConstraintLayout rootLayout, ContentLoadingProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager, int Position) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
