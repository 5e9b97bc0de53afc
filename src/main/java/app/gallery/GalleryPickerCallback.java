/*
 * Routes three callbacks into GalleryActivity2. A refresh updates the activity's visibility and
 * completion reloads the items on the background executor. A granted result takes the pending URI
 * from ActionBarBinding, resolves its path and hands both to a UriTask on the background executor.
 */
package app.gallery;

import android.net.Uri;

import callbacks.Callback;
import camera.ActionBarBinding;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import api.ApiEndpoints;
import refresh.RefreshListener;
import results.ActionListener;
import tasks.UriTask;

public final class GalleryPickerCallback implements RefreshListener, ActionListener, Callback {

    public final GalleryActivity2 activity;

    public GalleryPickerCallback(GalleryActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshVisibility();
    }

    @Override
    public void onComplete() {
        FrameworkApplication.backgroundExecutor.execute(new GalleryRunnable(activity, 2));
    }

    @Override
    public void onResult(Object obj) {
        // obj must be a Boolean; a null would throw NullPointerException on unboxing. When it is
        // false, nothing happens.
        boolean isGranted = (boolean) obj;
        if (isGranted) {
            Uri uri = (Uri) ActionBarBinding.getInstance().pendingUri;
            String path = ApiEndpoints.getPath(uri);
            FrameworkApplication.backgroundExecutor.execute(new UriTask(activity, uri, path, 16));
        }
    }

}
