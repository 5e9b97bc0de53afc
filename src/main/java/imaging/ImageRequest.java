package imaging;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One image to load through an ImageLoader: into(view) loads uri into the view.
 */
public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public final void into(ImageView view) {
        Glide.with(view).load(uri).into(view);
    }
}
