/*
 * Carries out a dialog's negative choice for one of three profile actions. The action is chosen by
 * code: 0 clears the avatar and asks the server to delete it, 1 does the same for the banner, and
 * any other code submits userInfo.Username. Each path replies through a ChatResponseHandler with
 * its own code (11, 12, 13). The positive choice does nothing.
 */
package app.profile;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.user.UserInfo;

import app.callbacks.ChatResponseHandler;
import app.util2.MediaUtils;
import sync.SyncRequests;

public final class ProfileRemoveTask extends MediaUtils {

    public final int code;

    public final ProfileFragment profile;

    public ProfileRemoveTask(ProfileFragment profileFragment, int i) {
        this.code = i;
        this.profile = profileFragment;
    }

    @Override
    public final void onNegative() {
        switch (this.code) {
            case 0:
                UserInfo userInfo = this.profile.userInfo;
                // The local field is cleared before the server answers, so it stays empty even if
                // deletion fails.
                userInfo.Avatar = "";
                SyncRequests.deleteAvatar(userInfo.Id, new ChatResponseHandler(11, this));
                return;
            case 1:
                UserInfo info = this.profile.userInfo;
                info.HomeBanner = "";
                SyncRequests.deleteBanner(info.Id, new ChatResponseHandler(12, this));
                return;
            default:
                SyncRequests.syncSubmitUsername(o_2.m(), o_2.t(), this.profile.userInfo.Username, new ChatResponseHandler(13, this));
                return;
        }
    }

    @Override
    public final void onPositive() {
    }
}
