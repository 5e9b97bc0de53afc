package app.ui;

import android.view.View;

import app.util2.MediaUtils;

/**
 * Work posted to run after the current click: kind 22 (app.profile.ProfileFragment) and kind 10
 * (app.profile2.ProfileFragment) draw the QR code of the user's link into the QR box once it is
 * showing.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22: {
                app.profile.ProfileFragment fragment = (app.profile.ProfileFragment) target;
                if (fragment.binding.container.getVisibility() == View.VISIBLE) {
                    MediaUtils.setGeneratedImage(fragment.binding.icon,
                            MediaUtils.buildUserLink(fragment.userInfo.IdNo, fragment.userInfo.Id));
                }
                break;
            }
            default: {
                app.profile2.ProfileFragment fragment = (app.profile2.ProfileFragment) target;
                if (fragment.binding.container.getVisibility() == View.VISIBLE) {
                    MediaUtils.setGeneratedImage(fragment.binding.icon,
                            MediaUtils.buildUserLink(fragment.user.IdNo, fragment.user.Id));
                }
                break;
            }
        }
    }
}
