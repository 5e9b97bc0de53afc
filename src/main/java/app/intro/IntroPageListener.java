package app.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvator.mytreat.ui.appintro.AppIntroActivity;

import app.pager.PageChangeCallback;

public final class IntroPageListener extends PageChangeCallback {
    public final AppIntroActivity activity;
    public final int pageCount;

    /**
     * The count is the index of the last page, since the done button shows only when position
     * equals it.
     */
    public IntroPageListener(AppIntroActivity appIntro, int count) {
        activity = appIntro;
        pageCount = count;
    }

    @Override
    public final void onPageSelected(int position) {
        AppIntroActivity intro = activity;

        ((ProgressBar) intro.binding.progressBar).setProgress(position + 1);
        ((ImageView) intro.binding.prevButton).setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        ((ImageView) intro.binding.nextButton).setVisibility(position < pageCount ? View.VISIBLE : View.INVISIBLE);
        ((ProgressBar) intro.binding.progressBar).setVisibility(position < pageCount ? View.VISIBLE : View.INVISIBLE);
        ((TextView) intro.binding.doneButton).setVisibility(position == pageCount ? View.VISIBLE : View.INVISIBLE);
    }
}
