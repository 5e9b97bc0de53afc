/*
 * Routes a finished crop to background image work and uploads the banner when told it is complete.
 * onResult takes a cropped URI and starts a ProfileImageTask on the background executor.
 * onComplete sends the banner file for the current user to the server.
 */
package app.profile2;

import android.net.Uri;

import com.galvator.libs.FrameworkApplication;

import app.util.AppHelper;
import results.ActionListener;
import sync.SyncRequests;
import callbacks.Callback;

public final class AvatarPickListener implements ActionListener,
        Callback {
    public final ProfileFragment fragment;

    public AvatarPickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        SyncRequests.syncUploadBanner(fragment.user.Id, AppHelper.getBannerFile(),
                new ProfileSyncCallback(3, this));
    }

    @Override
    public final void onResult(Object value) {
        final Uri croppedUri = (Uri) value;

        // The fragment's pendingPhotoRequest flag picks task 1, which copies into the banner file,
        // over task 0, which copies into the avatar file. A null URI starts nothing.
        if (fragment.pendingPhotoRequest) {
            if (croppedUri != null)
                FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(fragment, croppedUri, 1));
        } else {
            if (croppedUri != null)
                FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(fragment, croppedUri, 0));
        }
    }
}
