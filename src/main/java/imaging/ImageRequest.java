package imaging;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.Rotate;

import android.graphics.drawable.Drawable;

/**
 * One image to load through an ImageLoader: into(view) loads uri into the view, turned and cropped
 * as data says. deferred waits for the view's size (Glide always does).
 */
public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    public final ImageRequestData data = new ImageRequestData();
    public boolean deferred = false;

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public final void into(ImageView view) {
        RequestBuilder<Drawable> request = Glide.with(view).load(uri);
        if (data.centerCrop && data.rotation != 0) {
            request = request.transform(new Rotate(data.rotation), new CenterCrop());
        } else if (data.centerCrop) {
            request = request.transform(new CenterCrop());
        } else if (data.rotation != 0) {
            request = request.transform(new Rotate(data.rotation));
        }
        request.into(view);
    }
}
