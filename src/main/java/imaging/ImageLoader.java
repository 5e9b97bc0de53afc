package imaging;

import android.content.Context;

import com.galvator.libs.FrameworkApplication;

/**
 * The app-wide image loader (Glide on the application context). get() and getInstance() give the
 * same loader.
 */
public final class ImageLoader {
    public static ImageLoader instance;
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) instance = new ImageLoader(FrameworkApplication.getContext());
        return instance;
    }

    public static ImageLoader get() {
        return getInstance();
    }
}
