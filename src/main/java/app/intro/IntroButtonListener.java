/*
 * Reacts to the intro screen's buttons by the action fixed at construction: 0 moves the pager back
 * a page, 1 moves it forward, and any other value ends the intro by setting the activity result,
 * storing Boolean.TRUE under the "ap" preference and finishing the activity.
 */
package app.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galvator.mytreat.ui.appintro.AppIntroActivity;

import app.util.AppHelper;

public final class IntroButtonListener implements View.OnClickListener {
    public final int action;
    public final AppIntroActivity activity;

    public IntroButtonListener(AppIntroActivity appIntro, int index) {
        action = index;
        activity = appIntro;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // From page 0 the back step computes min(-1, size) = -1, which Math.max lifts to 0, so
            // the pager stays where it is.
            case 0: {
                // previous page
                int max = Math.max(0,
                        Math.min(((ViewPager2) activity.binding.pager).getCurrentItem() - 1, activity.slides.size()));
                ((ViewPager2) activity.binding.pager).setCurrentItem(max);
                break;
            }
            // The upper bound is slides.size(): with 4 slides, moving on from page 3 gives min(4,
            // 4) = 4.
            case 1: {
                // next page
                int max = Math.max(0,
                        Math.min(((ViewPager2) activity.binding.pager).getCurrentItem() + 1, activity.slides.size()));
                ((ViewPager2) activity.binding.pager).setCurrentItem(max);
                break;
            }

            default:
                int firstPage = AppIntroActivity.FIRST_PAGE;
                activity.setResult(-1);
                AppHelper.putPreference(Boolean.TRUE, "ap");
                activity.finish();
        }
    }
}
