package app.progress;

import android.animation.ValueAnimator;

/**
 * Each animation frame: the ring's colour and arc follow the animated time, then the spinner is
 * redrawn.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressSpinnerDrawable drawable;
    public final int kind;
    public final Ring ring;

    public ProgressUpdateListener(ProgressSpinnerDrawable drawable, int kind, Ring ring) {
        this.drawable = drawable;
        this.kind = kind;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float interpolatedTime = (float) animation.getAnimatedValue();
        ProgressSpinnerDrawable.updateRingColor(interpolatedTime, ring);
        drawable.applyTransformation(interpolatedTime, ring, false);
        drawable.invalidateSelf();
    }
}
