/*
 * Receiver for gallery check changes, item opens, item updates and selection counts.
 */
package app.gallery;

import com.galvator.mytreat.ui.gallery.GalleryItem;

public interface GalleryItemListener {
   void onItemCheckChanged(int position, boolean checked);
   void onItemOpened(int position);

   void onItemUpdated(int position, GalleryItem item);

   void onSelectionCountChanged(int count);
}
