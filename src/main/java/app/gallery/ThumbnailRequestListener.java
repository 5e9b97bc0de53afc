/*
 * Image load listener shared by two adapters: mode 0 serves GalleryAdapter cells and any other
 * mode serves PreviewAdapter cells. A failed load removes that item from its adapter's list. A
 * finished load goes through publishBitmap, which in mode 0 converts the drawable to a Bitmap and
 * posts a MultiTaskRunnable for the holder through MediaUtils.createMainHandler(). onFailed and
 * publishBitmap both return false.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.facebook.appevents.o_2;

import api.ApiEndpoints;
import app.audio.MultiTaskRunnable;
import app.util2.MediaUtils;
import imageload.LoadListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailRequestListener implements LoadListener {
   public final int mode;
   public final n0_2 adapter;
   public final o1_2 holder;

   public ThumbnailRequestListener(n0_2 adapter, o1_2 holder, int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.holder = holder;
   }

   // Removes the item whose image could not be loaded.
   @Override
   public final boolean onFailed() {
      n0_2 adapter = this.adapter;
      o1_2 holder = this.holder;
      int mode = this.mode;
      switch (mode) {
         case 0:
            o1_2 galleryHolder = (GalleryItemViewHolder)holder;
            galleryHolder.J.setVisibility(8);
            GalleryAdapter galleryAdapter = (GalleryAdapter)adapter;
            int position = galleryHolder.d();
            // The position comes from holder.d() and is passed to o_2.a with the bounds 0 and
            // itemCount() - 1. Only when that check passes is the item removed from items and g
            // called with the same position.
            if (o_2.a(position, 0, galleryAdapter.itemCount() - 1)) {
               galleryAdapter.items.remove(position);
               galleryAdapter.g(position);
            }
            break;
         default:
            o1_2 previewHolder = (PreviewViewHolder)holder;
            previewHolder.J.setVisibility(8);
            PreviewAdapter previewAdapter = (PreviewAdapter)adapter;
            int previewPosition = previewHolder.d();
            if (o_2.a(previewPosition, 0, previewAdapter.a() - 1)) {
               previewAdapter.items.remove(previewPosition);
               previewAdapter.g(previewPosition);
            }
      }

      return false;
   }

   @Override
   public final void onLoaded(Object resource, Object model, Target target, DataSource source, boolean isFirstResource) {
      // Both modes take the same path. The resource must be a Drawable, or the cast throws
      // ClassCastException.
      switch (this.mode) {
         case 0:
            this.publishBitmap((Drawable)resource);
            break;
         default:
            this.publishBitmap((Drawable)resource);
      }

   }

   public final boolean publishBitmap(Drawable drawable) {
      switch (this.mode) {
         case 0:
            Bitmap bitmap = ApiEndpoints.toBitmap(drawable);
            Handler handler = MediaUtils.createMainHandler();
            GalleryItemViewHolder galleryHolder = (GalleryItemViewHolder)this.holder;
            handler.post(new MultiTaskRunnable(galleryHolder, 27, bitmap));
            break;
         // No bitmap is published in this mode. getClass() on a null adapter still throws
         // NullPointerException.
         default:
            ((PreviewAdapter)this.adapter).getClass();
      }

      return false;
   }
}
