/*
 * Deferred UI work for the profile screen, run as a Runnable. Kind 0 closes the activity; any
 * other kind redraws the user's QR code, but only while the QR box is visible.
 * LiveUserClickListener posts kind 1 right after toggling the box.
 */
package app.liveuser;

import android.view.View;

import app.util2.MediaUtils;

import com.galvator.mytreat.ui.user.LiveUserActivity;

public final class LiveUserTask implements Runnable
{
    public LiveUserTask(final LiveUserActivity activity, final int action)
    {
        this.kind = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
            {
                // Because of this visibility check, a task posted after a hiding tap does nothing.
                // The QR image, built from the user's IdNo and Id, is generated only when the box
                // is being shown. The loading indicator appears first and is hidden afterwards
                // with a delay.
                if (this.activity.binding.qrcodeBox.getVisibility() == View.VISIBLE)
                {
                    this.activity.binding.loading.show();
                    MediaUtils.setGeneratedImage(this.activity.binding.qrView, MediaUtils.buildUserLink(this.activity.userInfo.IdNo, this.activity.userInfo.Id));
                    this.activity.hideLoadingDelayed();
                    this.activity.binding.rootView.requestFocus();
                }
                return;
            }
            case 0:
            {
                this.activity.finish();
                return;
            }
        }
    }

    public final int kind;
    public final LiveUserActivity activity;
}
