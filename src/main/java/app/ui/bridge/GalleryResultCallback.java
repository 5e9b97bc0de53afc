package app.ui.bridge;

import android.net.Uri;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;

import java.io.InputStream;

import analytics.AnalyticsLogger;
import app.gallery.GalleryRunnable;
import app.util.AppHelper;
import results.ActionListener;

/**
 * The picked-photo result of the event gallery (GalleryActivity2): the chosen picture (a content
 * Uri; null when nothing was picked) is copied, off the main thread, into the event's public photo
 * folder, and the gallery then reloads.
 */
public final class GalleryResultCallback implements ActionListener {
    public final GalleryActivity2 activity;

    public GalleryResultCallback(GalleryActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        final Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        FrameworkApplication.backgroundExecutor.execute(() -> {
            String folder = AnalyticsLogger.joinPath(AppHelper.getUserDir(activity.folder), "public");
            String path = AnalyticsLogger.joinPath(folder, "gallery_" + com.bumptech.glide.e_2.n() + ".jpg");
            try {
                InputStream in = activity.getContentResolver().openInputStream(uri);
                if (in != null) {
                    AnalyticsLogger.copyStreamToFile(in, path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            new GalleryRunnable(activity, 2).run();
        });
    }
}
