/*
 * A long press starts selection mode only when holder.eventInfo says this user created the event.
 * The adapter then calls d() and tells selectionRouter that selection started.
 */
package app.gallery;

import android.view.View;

import ads.signal.CallbackRouter;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final GalleryItemViewHolder holder;

   public ItemLongClickListener(GalleryItemViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      GalleryItemViewHolder holder = this.holder;
      if (holder.eventInfo.isCreatedByMe()) {
         GalleryAdapter adapter = holder.adapter;
         adapter.selectionMode = true;
         adapter.d();
         CallbackRouter router = adapter.selectionRouter;
         if (router != null) {
            router.onSelectionStarted();
         }
      }

      // Returns true even for other users, so the long press is always consumed and no click
      // follows it.
      return true;
   }
}
