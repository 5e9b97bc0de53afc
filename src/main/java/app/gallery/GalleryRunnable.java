package app.gallery;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util2.MediaUtils;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;

/**
 * Runs one gallery update step, chosen by `action`. Action 2 reloads items on the calling thread,
 * then posts action 3 to the main handler, where the adapter is refreshed and the empty view shown
 * or hidden. Action 1 does the same refresh and also leaves selection mode and stops the refresh
 * spinner.
 */
public final class GalleryRunnable implements Runnable {

    public final int action;
    public final GalleryActivity2 activity;

    public GalleryRunnable(GalleryActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                if (activity.adapter != null) {
                    activity.adapter.clearChecked();
                }
                break;
            case 1:
                activity.adapter.d();
                activity.adapter.exitSelectionMode();
                // The empty view is visible only when the adapter has zero items.
                activity.binding.emptyView
                        .setVisibility(activity.adapter.itemCount() > 0 ? View.GONE : View.VISIBLE);
                ((SwipeRefreshLayout) activity.binding.swipeRefresh).setRefreshing(false);
                break;
            case 2:
                activity.reloadItems();
                // Views are changed only in the posted step, which runs on the main thread.
                MediaUtils.createMainHandler().post(new GalleryRunnable(activity, 3));
                break;
            // Action 3 and any other value outside 0 to 2 take this branch.
            default:
                activity.adapter.d();
                activity.binding.emptyView
                        .setVisibility(activity.adapter.itemCount() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
