package task;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Hides a screen's loading bar when run (posted with a delay once loading is done). kind names the
 * screen: 10 bookmarks, 11 live feed, 12 discover home.
 */
public final class ProgressBarTask implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public final int kind;

    public ProgressBarTask(ContentLoadingProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        progressBar.hide();
    }
}
