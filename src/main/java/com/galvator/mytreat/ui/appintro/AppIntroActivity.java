/*
 * Shows a fixed seven-slide intro in a pager, where each slide has a remote thumbnail and a
 * title/description string pair. onCreate inflates the layout, checks the six required views in
 * order, and builds the binding, throwing with the resource name of the first absent view. onStart
 * refills the slide list, attaches the adapter only once, resets the pager to the first page,
 * replaces the page-change callback and sets the prev, next and get-started click listeners. Back
 * presses are swallowed. onResume registers the activity again with FrameworkApplication.
 */
package com.galvator.mytreat.ui.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import util.StringUtils;

import com.bumptech.glide.f_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import base.BaseActivity;

import java.util.ArrayList;

import api.ApiEndpoints;

import intro.AppIntroBinding;

import app.intro.IntroAdapter;
import app.intro.IntroPageListener;
import app.intro.IntroButtonListener;
import app.intro.IntroSlide;

public class AppIntroActivity extends BaseActivity {

  /**
   * Page index that the pager is reset to on every onStart.
   */
  public static final int FIRST_PAGE = 0;

  public AppIntroBinding binding;
  /**
   * The adapter is given this same list object, so clearing and refilling it in onStart changes
   * the adapter's items without reassigning them.
   */
  public final ArrayList<IntroSlide> slides = new ArrayList<>();
  public IntroAdapter adapter;
  /**
   * Kept so a later onStart can unregister the previous callback before registering a new one;
   * otherwise each restart would stack another callback.
   */
  private IntroPageListener pageListener;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = getLayoutInflater().inflate(R.layout.activity_app_intro, null, false);
    // Bind the views; the id of the first missing one is reported
    int missingId = R.id.controls;
    ConstraintLayout controls = (ConstraintLayout) f_2.h(R.id.controls, rootView);
    if (controls != null) {
      missingId = R.id.get_started;
      TextView getStarted = (TextView) f_2.h(R.id.get_started, rootView);
      if (getStarted != null) {
        missingId = R.id.next;
        ImageView next = (ImageView) f_2.h(R.id.next, rootView);
        if (next != null) {
          missingId = R.id.prev;
          ImageView prev = (ImageView) f_2.h(R.id.prev, rootView);
          if (prev != null) {
            missingId = R.id.progress;
            ProgressBar progress = (ProgressBar) f_2.h(R.id.progress, rootView);
            if (progress != null) {
              missingId = R.id.viewPager;
              ViewPager2 pager = (ViewPager2) f_2.h(R.id.viewPager, rootView);
              if (pager != null) {
                // The binding takes all six views plus the integer 10, and its root (the inflated
                // FrameLayout) becomes the content view.
                setContentView((FrameLayout) (binding = new AppIntroBinding((FrameLayout) rootView, controls,
                  getStarted, next, prev, progress, pager, 10)).root);
                FrameworkApplication.setCurrentActivity(this);

                StringUtils.setDecorFitsSystemWindows(getWindow(), false);
                return;
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, if R.id.next is absent, missingId
    // still holds R.id.next and the message names that resource.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Create slides
    String slideResT = ApiEndpoints.baseUrl + "images/intro/thumb_%d.png";
    // Flat pairs: entry 2i is the title of slide i and entry 2i+1 is its description, so 14
    // entries feed 7 slides.
    int[] titleDetail = new int[]{
      R.string.intro0_title,
      R.string.intro0_des,
      R.string.intro1_title,
      R.string.intro1_des,
      R.string.intro3_title,
      R.string.intro3_des,
      R.string.intro4_title,
      R.string.intro4_des,
      R.string.intro5_title,
      R.string.intro5_des,
      R.string.intro6_title,
      R.string.intro6_des,
      R.string.intro7_title,
      R.string.intro7_des
    };

    // Cleared first because onStart runs on every restart; without it the list would grow by seven
    // each time.
    this.slides.clear();
    // The count of 7 must equal titleDetail.length / 2; for example, i = 6 reads indices 12 and
    // 13, which is the last pair.
    for (int i = 0; i < 7; i++)
      this.slides.add(new IntroSlide(
        String.format(slideResT, i),
        getString(titleDetail[i * 2]),
        getString(titleDetail[i * 2 + 1])
      ));
    // Setup adapter
    if (adapter == null) {
      // Created only on the first onStart; later starts reuse it over the same refilled list.
      adapter = new IntroAdapter(0);
      adapter.items = slides;
      ((ViewPager2) binding.pager).setAdapter(adapter);
    }
    // Setup progress
    int lastPos = slides.size() - 1;
    ((ProgressBar) binding.progress).setMax(slides.size());
    ((ViewPager2) binding.pager).setCurrentItem(FIRST_PAGE);
    // Add page listener
    if (pageListener != null) {
      ((ViewPager2) binding.pager).unregisterOnPageChangeCallback(pageListener);
    }
    // lastPos is 6 for seven slides, the index of the final page.
    pageListener = new IntroPageListener(this, lastPos);
    ((ViewPager2) binding.pager).registerOnPageChangeCallback(pageListener);
    // Setup button listeners
    ((ImageView) binding.prev).setOnClickListener(new IntroButtonListener(this, 0));
    ((ImageView) binding.next).setOnClickListener(new IntroButtonListener(this, 1));
    ((TextView) binding.getStarted).setOnClickListener(new IntroButtonListener(this, 2));
  }

  /**
   * Empty and without super, so the system back action does nothing on this screen.
   */
  @Override
  public final void onBackPressed() {
    // Do nothing
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Repeated here as well as in onCreate, so the registration is renewed each time the activity
    // returns to the foreground.
    FrameworkApplication.setCurrentActivity(this);
  }
}
