package app.progress;

import android.animation.Animator;

/**
 * At each repeat the arc completes its sweep, keeps its position as the new start and moves to
 * the next colour; a restart after start() ends there and goes back to the full-length cycle.
 */
public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final ProgressSpinnerDrawable drawable;
    public final Ring ring;

    public ProgressAnimatorListener(ProgressSpinnerDrawable drawable, Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        drawable.rotationOffset = 0;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        drawable.applyTransformation(1f, ring, true);
        ring.storeOriginals();
        ring.goToNextColor();
        if (drawable.restarting) {
            drawable.restarting = false;
            animator.cancel();
            animator.setDuration(1332);
            animator.start();
            ring.showArrow = false;
        } else {
            drawable.rotationOffset = drawable.rotationOffset + 1;
        }
    }
}
