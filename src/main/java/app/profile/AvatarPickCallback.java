/*
 * Turns a picked image Uri into the next ProfileImageTask step on the background executor. When
 * the fragment's pickingBanner flag is set it runs step 0 (banner), otherwise step 1 (avatar).
 * ProfileImageTask step 7 passes this object to ActionBarBinding.processBanner, and onComplete
 * then uploads the banner file for the user's Id.
 */
package app.profile;

import android.net.Uri;

import com.galvator.libs.FrameworkApplication;

import app.profile2.ProfileSyncCallback;
import results.ActionListener;
import callbacks.Callback;
import app.util.AppHelper;
import sync.SyncRequests;

public final class AvatarPickCallback implements ActionListener, Callback {

    public final ProfileFragment profile;

    public AvatarPickCallback(ProfileFragment profileFragment) {
        this.profile = profileFragment;
    }

    @Override
    public final void onComplete() {
        SyncRequests.syncUploadBanner(this.profile.userInfo.Id, AppHelper.getBannerFile(), new ProfileSyncCallback(7, this));
    }

    @Override
    public final void onResult(Object obj) {
        Uri uri = (Uri) obj;
        ProfileFragment profileFragment = this.profile;
        if (profileFragment.pickingBanner) {
            // A null Uri starts no task in either branch.
            if (uri != null) {
                FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(profileFragment, uri, 0));
            }
        } else if (uri != null) {
            FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(profileFragment, uri, 1));
        }
    }
}
