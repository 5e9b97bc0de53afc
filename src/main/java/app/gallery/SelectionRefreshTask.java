/*
 * Reloads photos for the PhotoGalleryFragment held in owner.target, then updates the list. Action
 * 0 calls loadPhotos on the thread running it and posts action 1 through
 * MediaUtils.createMainHandler(). Any other action calls d() on the adapter and shows the empty
 * TextView in binding.j only when there are no items.
 */
package app.gallery;

import android.widget.TextView;

import ads.signal.CallbackRouter;
import app.util2.MediaUtils;

public final class SelectionRefreshTask implements Runnable {
   public final int action;
   public final CallbackRouter owner;

   public SelectionRefreshTask(CallbackRouter owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int action = this.action;
      CallbackRouter owner = this.owner;
      int visibility = 8;
      switch (action) {
         case 0:
            ((PhotoGalleryFragment)owner.target).loadPhotos();
            MediaUtils.createMainHandler().post(new SelectionRefreshTask(owner, 1));
            break;
         default:
            PhotoGalleryFragment fragment = (PhotoGalleryFragment)owner.target;
            fragment.adapter.d();
            TextView emptyView = (TextView)fragment.binding.j;
            if (fragment.adapter.itemCount() <= 0) {
               visibility = 0;
            }

            emptyView.setVisibility(visibility);
      }

   }
}
