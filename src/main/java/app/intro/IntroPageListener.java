/*
 * Keeps the intro controls in step with the pager: each selected page sets the progress bar to
 * position + 1 and shows the back arrow after the first page. The next arrow and the progress bar
 * stay visible until position reaches pageCount, and at that page only the get-started text shows.
 */
package app.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvator.mytreat.ui.appintro.AppIntroActivity;

import androidx.viewpager2.widget.ViewPager2;

public final class IntroPageListener extends ViewPager2.OnPageChangeCallback {
    public final AppIntroActivity activity;
    public final int pageCount;

    public IntroPageListener(AppIntroActivity appIntro, int count) {
        activity = appIntro;
        pageCount = count;
    }

    /**
     * With pageCount 3, position 3 hides next and progress and shows getStarted; any position
     * above pageCount hides all three.
     */
    @Override
    public final void onPageSelected(int position) {
        AppIntroActivity intro = activity;

        ((ProgressBar) intro.binding.progress).setProgress(position + 1);
        ((ImageView) intro.binding.prev).setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        ((ImageView) intro.binding.next).setVisibility(position < pageCount ? View.VISIBLE : View.INVISIBLE);
        ((ProgressBar) intro.binding.progress).setVisibility(position < pageCount ? View.VISIBLE : View.INVISIBLE);
        ((TextView) intro.binding.getStarted).setVisibility(position == pageCount ? View.VISIBLE : View.INVISIBLE);
    }
}
