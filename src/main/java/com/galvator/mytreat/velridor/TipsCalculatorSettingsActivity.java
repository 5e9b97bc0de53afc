/*
 * Screen that hosts a two-part layout: a bottom navigation bar and a ViewPager2 whose pages come
 * from HomePagerAdapter. onCreate builds the binding, and onStart and onResume depend on it, so
 * they must run afterwards, as the normal lifecycle ensures. onStart wires the pager and
 * navigation bar once per activity instance. onResume lazily creates a HomeCardController over the
 * root layout and refreshes it on each resume. The activity also records itself as
 * FrameworkApplication's current activity whenever it is created, resumed or regains focus.
 */
package com.galvator.mytreat.velridor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import ads.HomeCardController;

import com.bumptech.glide.f_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import base.BaseActivity;

import layouts.TipsCalculatorSettingsBinding;

import pages.PageChangeHandler;

import app.input.CallbackDispatcher;

import app.main.handlers.HomePagerAdapter;

public class TipsCalculatorSettingsActivity extends BaseActivity {

    public TipsCalculatorSettingsBinding binding;

    public HomeCardController sessionHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_tips_calculator_settings, null, false);
        // missingId tracks which lookup is being tried, so that the exception below names the
        // exact view that came back null.
        int missingId = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) f_2.h(R.id.bottomNavigation, view);
        if (bottomNavigation != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) f_2.h(R.id.view_pager, view);
            if (viewPager != null) {
                binding = new TipsCalculatorSettingsBinding((ConstraintLayout) view, bottomNavigation, viewPager, 18, 0);
                setContentView((ConstraintLayout) binding.root);
                // Also records this class as FrameworkApplication's launcher class.
                FrameworkApplication.launcherClass = getClass();
                FrameworkApplication.setCurrentActivity(this);
                return;
            }
        }
        // This point is reached only when one of the two views was null; the resource name of that
        // id goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);

        // The controller is built only on the first resume, attached to the root layout with
        // showExtra on, and kept for later resumes.
        if (sessionHelper == null) {
            HomeCardController controller = new HomeCardController(2);
            controller.view = (ConstraintLayout) binding.root;
            controller.showExtra = true;
            controller.bindViews();
            sessionHelper = controller;
        }

        if (sessionHelper != null) {
            // refreshAd runs only while arePermissionsGranted returns false;
            // refreshPermissionStates runs on every resume.
            if (!HomeCardController.arePermissionsGranted()) {
                sessionHelper.refreshAd();
            }
        }

        if (sessionHelper != null) {
            sessionHelper.refreshPermissionStates();
        }
    }

    /**
     * initialized and listenersAttached keep the pager and navigation setup in onStart from
     * running again when the activity is restarted.
     */
    public boolean initialized = false;

    public boolean listenersAttached = false;

    @Override
    public final void onStart() {
        super.onStart();
        if (!initialized) {
            // Swiping is turned off, so pages change only through the bottom navigation listener.
            // The adapter starts on page 0, and the page callback and the item listener both get
            // this activity.
            if (!listenersAttached) {
                ((ViewPager2) binding.viewPager).setUserInputEnabled(false);
                ((ViewPager2) binding.viewPager).setAdapter(new HomePagerAdapter(this,1));
                ((ViewPager2) binding.viewPager).setCurrentItem(0);
                ((ViewPager2) binding.viewPager).getCurrentItem();
                ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(new PageChangeHandler(3,this));
                ((BottomNavigationView) binding.bottomNavigation).setOnApplyWindowInsetsListener(null);
                ((BottomNavigationView) binding.bottomNavigation).setOnItemSelectedListener(new CallbackDispatcher(3,this));
                listenersAttached = true;
            }
            initialized = true;
        }
    }

    public static final int DEFAULT_ID = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refreshes the current-activity record only when focus is gained, not when it is lost.
        if (hasFocus) {
            FrameworkApplication.setCurrentActivity(this);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
