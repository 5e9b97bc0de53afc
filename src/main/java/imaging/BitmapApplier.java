package imaging;

import android.graphics.Bitmap;

import app.gallery.ThumbnailLoadListener;
import views.ThumbnailTarget;

/**
 * Puts a loaded photo into its viewer page, on the main thread, if the page still shows that
 * position.
 */
public final class BitmapApplier implements Runnable {
    public final ThumbnailLoadListener listener;
    public final Bitmap bitmap;
    public final ThumbnailTarget target;
    public final int position;

    public BitmapApplier(ThumbnailLoadListener listener, Bitmap bitmap, ThumbnailTarget target, int position) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        if (bitmap != null && target.position == position) target.setImageBitmap(bitmap);
    }
}
