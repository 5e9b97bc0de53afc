/*
 * Serves as the end-of-animation hook for the profile's slide-out panels, the refresh hook that
 * reloads user info, and the receiver of a yes/no result for a pending image. A true result takes
 * the Uri held by the ActionBarBinding singleton into ProfileImageTask step 8 (banner) or step 2
 * (avatar), and a false result resets that singleton.
 */
package app.profile;

import android.animation.Animator;
import android.net.Uri;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.YoYo;
import com.galvator.libs.FrameworkApplication;

import camera.ActionBarBinding;
import refresh.RefreshListener;
import results.ActionListener;

public final class ProfileActionCallback implements RefreshListener, ActionListener, YoYo.AnimatorCallback {

    public final int code;

    public final ProfileFragment profile;

    public ProfileActionCallback(ProfileFragment profileFragment, int i) {
        this.code = i;
        this.profile = profileFragment;
    }

    @Override
    public final void onRefresh() {
        this.profile.loadUserInfo();
    }

    @Override
    public final void call(Animator animator) {
        // ProfileClickListener creates code 2 to hide the password panel (toolbar.root) and code 3
        // to hide the login panel (content.first); every code other than 2 takes the second
        // branch.
        switch (this.code) {
            case 2:
                ((LinearLayout) this.profile.binding.toolbar.root).setVisibility(8);
                return;
            default:
                ((LinearLayout) this.profile.binding.content.first).setVisibility(8);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        ProfileFragment profileFragment = this.profile;
        if (((Boolean) obj).booleanValue()) {
            // The Uri comes from the shared ActionBarBinding rather than from obj, so something
            // must store it there before this result arrives.
            Uri uri = (Uri) ActionBarBinding.getInstance().pendingUri;
            if (profileFragment.pickingBanner) {
                FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(profileFragment, uri, 8));
            } else {
                FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(profileFragment, uri, 2));
            }
        } else {
            ActionBarBinding.getInstance().reset();
        }
    }
}
