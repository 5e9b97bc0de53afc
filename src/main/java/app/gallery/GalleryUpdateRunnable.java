package app.gallery;

import android.view.View;

import app.ui.bridge.ActivityBridge;
import app.util2.MediaUtils;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;

/**
 * Does the same two gallery steps as GalleryRunnable, reaching the activity through the bridge's
 * target, which must be a GalleryActivity2. Action 0 reloads items on the calling thread and posts
 * action 1 to the main handler. Any other action refreshes the adapter and shows the empty view
 * only when there are no items.
 */
public final class GalleryUpdateRunnable implements Runnable {

    public final int action;
    public final ActivityBridge owner;

    public GalleryUpdateRunnable(ActivityBridge owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((GalleryActivity2) owner.target).reloadItems();
                MediaUtils.createMainHandler().post(new GalleryUpdateRunnable(owner, 1));
                break;
            default:
                ((GalleryActivity2) owner.target).adapter.d();
                GalleryActivity2 activity = (GalleryActivity2) owner.target;
                activity.binding.emptyView.setVisibility(activity.adapter.itemCount() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
