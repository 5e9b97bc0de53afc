/*
 * Gallery list work run either on FrameworkApplication.backgroundExecutor or through
 * MediaUtils.createMainHandler(), chosen by action. Action 2 loads photos on whatever thread runs
 * it, then posts action 3 so the list and empty-view update go through the handler. Action 0 also
 * leaves selection mode and stops the SwipeRefreshLayout spinner, and action 1 only clears checks.
 */
package app.gallery;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util2.MediaUtils;

public final class GalleryTask2 implements Runnable {
   public final int action;
   public final PhotoGalleryFragment fragment;

   public GalleryTask2(PhotoGalleryFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int action = this.action;
      PhotoGalleryFragment fragment = this.fragment;
      int visibility = 8;
      switch (action) {
         case 0:
            fragment.adapter.d();
            fragment.adapter.exitSelectionMode();
            // binding.j is the TextView shown (0) only when the adapter has no items.
            TextView emptyView = (TextView)fragment.binding.j;
            if (fragment.adapter.itemCount() > 0) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            emptyView.setVisibility(visibility);
            ((SwipeRefreshLayout)fragment.binding.n).setRefreshing(false);
            break;
         case 1:
            GalleryAdapter adapter = fragment.adapter;
            if (adapter != null) {
               adapter.clearChecked();
            }
            break;
         case 2:
            fragment.loadPhotos();
            MediaUtils.createMainHandler().post(new GalleryTask2(fragment, 3));
            break;
         default:
            fragment.adapter.d();
            TextView emptyText = (TextView)fragment.binding.j;
            if (fragment.adapter.itemCount() > 0) {
               // visibility is still 8 here, so the empty text is hidden whenever items exist.
               action = visibility;
            } else {
               action = 0;
            }

            emptyText.setVisibility(action);
      }

   }
}
