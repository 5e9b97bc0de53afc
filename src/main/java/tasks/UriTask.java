package tasks;

import android.net.Uri;

import com.galvator.mytreat.ui.gallery.GalleryActivity2;

import java.io.File;
import java.io.FileNotFoundException;

import ads.signal.CallbackRouter;
import analytics.AnalyticsLogger;
import camera.ActionBarBinding;
import com.galvator.libs.FrameworkApplication;

import app.gallery.PhotoGalleryFragment;
import app.util2.MediaUtils;

/**
 * Takes in a photo just taken into a gallery folder (uri, saved at path), off the main thread:
 * when the file is there, the gallery reloads on the main thread. Kind 18 is PhotoGalleryFragment,
 * kind 16 GalleryActivity2. Kind 19 (owner the CallbackRouter of a PhotoGalleryFragment) copies a
 * picked photo (uri) as a new JPEG into the folder path, scales it down and reloads the gallery.
 * Kind 17 does the same for a GalleryActivity2, the owner being its ActivityBridge.
 */
public final class UriTask implements Runnable {
    public final Object owner;
    public final Uri uri;
    public final String path;
    public final int kind;

    public UriTask(Object owner, Uri uri, String path, int kind) {
        this.owner = owner;
        this.uri = uri;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 19 || kind == 17) {
            copyPicked();
            return;
        }
        if (path == null || !new File(path).exists()) return;
        switch (kind) {
            case 16:
                MediaUtils.createMainHandler().post(((GalleryActivity2) owner)::reloadItems);
                break;
            default:
                MediaUtils.createMainHandler().post(((PhotoGalleryFragment) owner)::updateViews);
                break;
        }
    }

    private void copyPicked() {
        File file = new File(path, "photo_" + com.bumptech.glide.e_2.n() + ".jpg");
        try {
            AnalyticsLogger.copyTo(FrameworkApplication.getContext().getContentResolver().openInputStream(uri), file.getPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        ActionBarBinding.u(Uri.fromFile(file), file.getName(), null);
        if (kind == 17) {
            // Reloads here, off the main thread, then refreshes the adapter on the main thread.
            new app.gallery.GalleryUpdateRunnable((app.ui.bridge.ActivityBridge) owner, 0).run();
            return;
        }
        MediaUtils.createMainHandler().post(((PhotoGalleryFragment) ((CallbackRouter) owner).target)::updateViews);
    }
}
