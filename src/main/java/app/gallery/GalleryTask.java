package app.gallery;

import android.os.Bundle;

import app.callbacks.ActionResponseHandler;
import app.input.CallbackDispatcher;
import app.util2.MediaUtils;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import sync.SyncRequests;
import bundles.BundleFactory;

import java.util.ArrayList;

/**
 * Carries out a confirmed gallery action. GalleryClickListener puts the action on the dialog's
 * negative button, so the work runs in onNegative. Actions 0 and 2 call the adapter's
 * uploadSelected, passing an ActionResponseHandler that wraps CallbackDispatcher 9 or 10. Action 1
 * builds a Bundle of the checked items' paths and uploads it to the activity's folder, and
 * UploadProgressCallback reports progress and the result.
 */
public final class GalleryTask extends MediaUtils {

    public final int action;
    public final GalleryActivity2 activity;

    public GalleryTask(GalleryActivity2 activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onNegative() {
        switch (action) {
            case 0: {
                CallbackDispatcher dispatcher = new CallbackDispatcher(9, this);
                activity.adapter.uploadSelected(new ActionResponseHandler(activity, 3, dispatcher));
                break;
            }
            case 1: {
                ArrayList list = activity.adapter.getCheckedItems();
                Bundle bundle = new Bundle();
                // Keys are built from "file" and 1, 2, 3… in the order of the checked list, so
                // three checked items give three entries.
                int index = 1;
                for (GalleryItem item : (ArrayList<GalleryItem>) list) {
                    bundle.putString(BundleFactory.concat("file", index), item.Path);
                    index++;
                }
                // The same bundle goes to the callback, which on success passes it to
                // applyCloudFlags to mark exactly these files.
                UploadProgressCallback callback = new UploadProgressCallback(0, bundle, activity);
                SyncRequests.syncUploadPhotos(activity.folder, bundle, callback);
                break;
            }
            // Action 2 and any other value outside 0 and 1 reach this branch, which differs from
            // action 0 only in the dispatcher kind.
            default: {
                CallbackDispatcher dispatcher = new CallbackDispatcher(10, this);
                activity.adapter.uploadSelected(new ActionResponseHandler(activity, 3, dispatcher));
                break;
            }
        }
    }

}
