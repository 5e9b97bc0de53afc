/*
 * Turns an animation time from 0 to 1 into Ring state, and draw renders that state as an arc, a
 * background circle and an optional arrow. The constructor's animator repeats 0 to 1 forever and
 * hands its updates to ProgressUpdateListener and ProgressAnimatorListener. applyTransformation
 * writes the ring's trims, rotation and color. start first snapshots the current arc into the
 * ring's startTrimStart, endTrimStart and rotationStart fields, which applyTransformation uses as
 * its base. The restarting flag chooses between shrinking a leftover arc and the regular
 * grow-and-shrink sweep.
 */
package app.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import app.interpolator.MaterialInterpolator;

import util.Outlines;

/**
 * An indeterminate circular progress indicator drawn as a rotating arc with an optional arrow.
 */
public final class ProgressSpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final MaterialInterpolator MATERIAL_INTERPOLATOR = new MaterialInterpolator();

    /**
     * A single black entry, so the blend in updateRingColor goes from black to black until other
     * colors are set.
     */
    public static final int[] DEFAULT_COLORS = new int[] { Color.BLACK };

    private static final float DEFAULT_STROKE_WIDTH = 2.5f;

    /**
     * Arc lengths are fractions of a full turn: the arc is at least MIN_PROGRESS_ARC long and
     * grows by MAX_PROGRESS_ARC scaled by the eased time.
     */
    private static final float MIN_PROGRESS_ARC = .01f;
    private static final float MAX_PROGRESS_ARC = .79f;
    /**
     * Integer division gives 666 ms for the restart shrink; a fresh start doubles it to 1332 ms.
     */
    private static final int ANIMATION_DURATION = 1332 / 2;

    private static final float COLOR_CHANGE_OFFSET = .75f;

    public final Resources resources;
    public final Ring ring;

    /**
     * Degrees the whole canvas is turned by in draw; applyTransformation sets it and stop resets
     * it to 0.
     */
    public float rotation;
    public float rotationOffset;

    public ValueAnimator animator;
    /**
     * Set by start when an arc is still visible; applyTransformation then takes the shrink branch.
     */
    public boolean restarting;

    public ProgressSpinnerDrawable(Context context) {
        this.resources = context.getResources();
        ring = new Ring();
        ring.colors = DEFAULT_COLORS;
        ring.setColorIndex(0);
        ring.strokeWidth = DEFAULT_STROKE_WIDTH;
        ring.paint.setStrokeWidth(DEFAULT_STROKE_WIDTH);

        invalidateSelf();
        // The animator runs a linear 0 to 1 clock; all easing happens in applyTransformation.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ProgressUpdateListener(this, 0, ring));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(LINEAR_INTERPOLATOR);

        animator.addListener(new ProgressAnimatorListener(this, ring));
    }

    /**
     * Blends channel by channel from the current color toward the next one, only after time 0.75.
     * Example: time 0.875 gives fraction 0.5; from 0xFF000000 to 0xFFFFFFFF, red, green and blue
     * each become (int)(255 * 0.5) = 127. The modulo wraps the last color back to the first.
     */
    public static void updateRingColor(float interpolatedTime, Ring ring) {
        // Use a combination of the start and end color values
        int color;
        if (interpolatedTime > COLOR_CHANGE_OFFSET) {
            float fraction = (interpolatedTime - COLOR_CHANGE_OFFSET) / 0.25f;
            int[] colors = ring.colors;
            int colorIndex = ring.colorIndex;
            int startColor = colors[colorIndex];
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startA = (startColor >> 24 & 0xFF);
            int startR = (startColor >> 16 & 0xFF);
            int startG = (startColor >> 8 & 0xFF);
            int startB = (startColor) & 0xFF;
            int endA = (endColor >> 24 & 0xFF);
            int endR = (endColor >> 16 & 0xFF);
            int endG = (endColor >> 8 & 0xFF);
            int endB = (endColor) & 0xFF;
            int a = startA + (int) ((endA - startA) * fraction);
            int r = startR + (int) ((endR - startR) * fraction);
            int g = startG + (int) ((endG - startG) * fraction);
            int b = startB + (int) ((endB - startB) * fraction);

            color =  a << 24
                    | (r << 16)
                    | (g << 8)
                    | b;
        } else {
            color = ring.colors[ring.colorIndex];
        }
        ring.color = color;
    }

    /**
     * In the regular branch a frame at exactly time 1 is skipped unless lastSweepAnimation is
     * true.
     */
    public final void applyTransformation(
            float interpolatedTime, Ring ring, boolean lastSweepAnimation) {

        if (restarting) {
            updateRingColor(interpolatedTime, ring);
            // Adjust the rotation to keep the sweep size constant between transitions
            float targetRotation = (float) (Math.floor(ring.rotationStart / 0.8f) + 1.0);
            float originalEndTrim = ring.endTrimStart;
            float originalStartTrim = ring.startTrimStart;
            // The tail moves from startTrimStart toward endTrimStart - MIN_PROGRESS_ARC while the
            // head stays put, so the arc shrinks to its minimum. Example: trims 0.1 and 0.6 at
            // time 0.5 give 0.49 * 0.5 + 0.1 = 0.345.
            float startTrim =
                    (originalEndTrim - MIN_PROGRESS_ARC - originalStartTrim) * interpolatedTime + originalStartTrim;
            ring.startTrim = startTrim;
            ring.endTrim = originalEndTrim;
            float rotationStart = ring.rotationStart;
            ring.rotation = Outlines.interpolate(targetRotation, rotationStart, interpolatedTime, rotationStart);
        } else if (interpolatedTime != 1 || lastSweepAnimation) {
            float originalRotation = ring.rotationStart;

            float startTrim;
            float endTrim;
            // In the first half the tail holds at startTrimStart and the head grows with the eased
            // time. In the second half the head holds at startTrimStart + MAX_PROGRESS_ARC and the
            // tail catches up.
            if (interpolatedTime < .5f) {
                float scaledTime = interpolatedTime / .5f;
                startTrim = ring.startTrimStart;
                endTrim = MATERIAL_INTERPOLATOR.getInterpolation(scaledTime) * MAX_PROGRESS_ARC + MIN_PROGRESS_ARC + startTrim;
            } else {
                float scaledTime = (interpolatedTime - .5f) / .5f;
                endTrim = ring.startTrimStart + MAX_PROGRESS_ARC;
                startTrim = endTrim - ((1f - MATERIAL_INTERPOLATOR.getInterpolation(scaledTime)) * MAX_PROGRESS_ARC + MIN_PROGRESS_ARC);
            }

            float rotation = .20999998f * interpolatedTime + originalRotation;
            // Example: time 0.5 with rotationOffset 0 turns the canvas by 0.5 * 216 = 108 degrees.
            float groupRotation = (interpolatedTime + this.rotationOffset) * 216;

            ring.startTrim = startTrim;
            ring.endTrim = endTrim;
            ring.rotation = rotation;
            this.rotation = groupRotation;
        }
    }

    /**
     * Sizes come in density-independent units and are converted to pixels; example: density 2 and
     * strokeWidth 2.5 give 5 px. Arrow sizes are truncated to whole pixels.
     */
    public final void setStrokeParams(
            float radius,
            float strokeWidth,
            float arrowWidth,
            float arrowHeight) {
        float density = resources.getDisplayMetrics().density;
        float scaledStrokeWidth = strokeWidth * density;
        ring.strokeWidth = scaledStrokeWidth;
        ring.paint.setStrokeWidth(scaledStrokeWidth);
        ring.centerRadius = radius * density;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * density);
        ring.arrowHeight = (int) (arrowHeight * density);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        Ring ring = this.ring;
        RectF arcBounds = ring.arcBounds;
        float arrowScale;
        // Without a positive centerRadius the ring fills the smaller bound, minus half the stroke
        // or half the scaled arrow, whichever is larger. Example: 100 by 80 bounds, stroke 4,
        // arrowWidth 10, arrowScale 1 give 40 - 5 = 35.
        if (ring.centerRadius <= 0) {
            arrowScale = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max((ring.arrowWidth * ring.arrowScale) / 2.0f, ring.strokeWidth / 2.0f);
        } else {
            arrowScale = ring.centerRadius + ring.strokeWidth / 2;
        }
        arcBounds.set(bounds.centerX() - arrowScale,
                bounds.centerY() - arrowScale,
                bounds.centerX() + arrowScale,
                bounds.centerY() + arrowScale);
        // Trims and rotation are fractions of a turn; example: startTrim 0.1 plus rotation 0.25
        // gives 126 degrees.
        float startAngle = (ring.startTrim + ring.rotation) * 360;
        float endAngle = (ring.endTrim + ring.rotation) * 360;
        float sweepAngle = endAngle - startAngle;

        Paint paint = ring.paint;
        paint.setColor(ring.color);
        paint.setAlpha(ring.alpha);
        float inset = ring.strokeWidth;
        // Insetting by half the stroke keeps the background circle within the stroke; the inset is
        // then undone so the arc is stroked on the original bounds.
        arcBounds.inset(inset / 2, inset / 2);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2f, ring.backgroundPaint);
        arcBounds.inset(-inset / 2, -inset / 2);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);

        // Draw the arrow triangle at the end of the arc
        if (ring.showArrow) {
            Path path = ring.arrowPath;
            if (path == null) {
                path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                ring.arrowPath = path;
            } else {
                path.reset();
            }
            // Adjust the position of the triangle so that it is inset as
            // much as the arc, but also centered on the arc.
            float inset2 = Math.min(arcBounds.width(), arcBounds.height()) / 2f;
            float x = (ring.arrowWidth * ring.arrowScale / 2f);
            path.moveTo(0, 0);
            path.lineTo(ring.arrowWidth * ring.arrowScale, 0);
            path.lineTo((ring.arrowWidth * ring.arrowScale / 2), ring.arrowHeight * ring.arrowScale);
            // The triangle is built at the origin and shifted so its top edge is centred on the
            // arc's right edge, half a stroke below centre; the canvas rotation below carries it
            // to the arc's end angle.
            path.offset(
                    arcBounds.centerX() + inset2 - x,
                    arcBounds.centerY() + (ring.strokeWidth / 2f));
            path.close();
            // draw a triangle
            Paint arrowPaint = ring.arrowPaint;
            arrowPaint.setColor(ring.color);
            arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            canvas.rotate(startAngle + sweepAngle,
                    arcBounds.centerX(),
                    arcBounds.centerY());
            canvas.drawPath(path, arrowPaint);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    public final void setAlpha(int alpha) {
        ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        ring.paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public final int getAlpha() {
        return ring.alpha;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void start() {
        animator.cancel();
        // Remember the current arc as the starting point of the animation
        ring.startTrimStart = ring.startTrim;
        ring.endTrimStart = ring.endTrim;
        ring.rotationStart = ring.rotation;

        // stop zeroes both trims, so unequal trims mean an arc is still on screen from earlier
        // animation; it is shrunk over 666 ms before the regular cycle.
        boolean previousArc = (ring.endTrimStart != ring.startTrimStart);
        if (previousArc) {
            // Shrink the visible arc before starting the regular cycle
            restarting = true;
            animator.setDuration(ANIMATION_DURATION);
            animator.start();
        } else {
            // With no visible arc, the ring starts from zero and runs full 1332 ms cycles.
            ring.setColorIndex(0);
            ring.startTrimStart = 0f;
            ring.endTrimStart = 0f;
            ring.rotationStart = 0f;
            ring.startTrim = 0f;
            ring.endTrim = 0f;
            ring.rotation = 0f;
            animator.setDuration(ANIMATION_DURATION * 2);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        // Leaves the same zero state that a fresh start uses, hides the arrow and redraws so the
        // empty ring shows.
        animator.cancel();
        rotation = 0;
        if (ring.showArrow) {
            ring.showArrow = false;
        }
        ring.setColorIndex(0);
        ring.startTrimStart = 0f;
        ring.endTrimStart = 0f;
        ring.rotationStart = 0f;
        ring.startTrim = 0f;
        ring.endTrim = 0f;
        ring.rotation = 0f;
        invalidateSelf();
    }

}
