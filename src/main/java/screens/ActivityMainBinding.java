package screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.alarm.Bindings;

/**
 * View binding of activity_main: the search app bar, the bottom navigation, the (unused) calendar
 * view, the loading overlay (component_loading) and the tab pager.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final Bindings appBar;
    public final BottomNavigationView bottomNav;
    public final View calendarView;
    public final Bindings loadingLayout;
    public final ViewPager2 viewPager;
    public final int kind;

    public ActivityMainBinding(ConstraintLayout root, Bindings appBar, BottomNavigationView bottomNav,
                               View calendarView, Bindings loadingLayout, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.calendarView = calendarView;
        this.loadingLayout = loadingLayout;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
