package app.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util2.MediaUtils;
import api.ApiEndpoints;
import imageload.LoadListener;
import imaging.BitmapApplier;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import views.ThumbnailTarget;

/**
 * Handles the Glide result for one pager page. A loaded drawable is turned into a bitmap on the
 * calling thread, then a BitmapApplier is posted to the main handler with the page and its
 * position. A failure only returns false.
 */
public final class ThumbnailLoadListener implements LoadListener {

    public final GalleryPagerAdapter adapter;
    public final ThumbnailTarget target;
    public final int position;

    public ThumbnailLoadListener(GalleryPagerAdapter adapter, ThumbnailTarget target, int position) {
        this.adapter = adapter;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onLoaded(Object result, Object model, Target dataSource, DataSource key, boolean isFirstResource) {
        // result must be a Drawable, or the cast throws ClassCastException.
        Bitmap bm = ApiEndpoints.toBitmap((Drawable) result);

        // The bitmap is applied from the main thread, not the loader's callback thread.
        MediaUtils.createMainHandler().post(new BitmapApplier(this, bm, target, position));
    }

    @Override
    public boolean onFailed() {
        return false;
    }
}
