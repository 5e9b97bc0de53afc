/*
 * Answers three kinds of event for the profile screen, and the step field affects only the
 * animation-end hook. When a slide-out animation ends, call hides a panel. When progress
 * completes, onComplete reloads user info. onResult takes a Boolean and either queues image work
 * for the URI held by ActionBarBinding or clears that binding.
 */
package app.profile2;

import android.animation.Animator;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.YoYo;
import com.galvator.libs.FrameworkApplication;

import app.progress.ProgressListener;
import results.ActionListener;
import camera.ActionBarBinding;

public final class ProfileAnimationListener implements ProgressListener,
        ActionListener, YoYo.AnimatorCallback {
    public final int step;
    public final ProfileFragment fragment;

    public ProfileAnimationListener(ProfileFragment fragment, int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        fragment.loadUserInfo();
    }

    @Override
    public final void call(Animator animator) {
        ProfileFragment fragment = this.fragment;
        // Step comes from the caller: ProfileClickListener passes 2 for the toolbar panel and 3
        // for the content panel.
        int step = this.step;
        // step 2 hides the change-password panel, any other step the login panel
        if (step == 2) {
            ((LinearLayout) fragment.binding.toolbar.root).setVisibility(View.GONE);
        } else {
            ((LinearLayout) fragment.binding.content.first).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResult(Object value) {
        // The value must be a non-null Boolean, since it is unboxed on the next line.
        final Boolean photoPicked = (Boolean) value;
        if (photoPicked) {
            final Uri croppedUri = (Uri) ActionBarBinding.get().pendingUri;

            // The pending URI goes to task 8 when pendingPhotoRequest is set and to task 2
            // otherwise. Both skip the file copy that tasks 0 and 1 perform.
            if (fragment.pendingPhotoRequest) {
                FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(fragment, croppedUri, 8));
            } else {
                FrameworkApplication.backgroundExecutor.execute(new ProfileImageTask(fragment, croppedUri, 2));
            }
        } else {
            // A declined pick discards the pending state so a later result does not reuse it.
            ActionBarBinding.get().clear();
        }
    }
}
