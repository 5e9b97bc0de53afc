package tasks;

import android.net.Uri;

import com.galvator.mytreat.ui.gallery.GalleryActivity2;

import java.io.File;

import app.gallery.PhotoGalleryFragment;
import app.util2.MediaUtils;

/**
 * Takes in a photo just taken into a gallery folder (uri, saved at path), off the main thread:
 * when the file is there, the gallery reloads on the main thread. Kind 18 is PhotoGalleryFragment,
 * kind 16 GalleryActivity2.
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
}
