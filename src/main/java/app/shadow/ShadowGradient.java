/*
 * Holds the paints, path and colors used to draw a shadow gradient. applyColor derives three
 * colors from one base color and sets colorPaint to the first; the static arrays are color and
 * stop buffers shared by every instance.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorMath;

public final class ShadowGradient {
    /**
     * Static, so every instance writes into the same buffers; filling them from two threads at
     * once would mix colors.
     */
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    /**
     * The repeated 0.0 stop gives a hard edge at the start of a four-color gradient.
     */
    public static final float[] fourPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public final Path path = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint blurPaint;
    public final Paint cornerPaint;

    public ShadowGradient() {
        // Runs first so the three derived colors and colorPaint are set before the other paints
        // are configured.
        applyColor(-16777216);
        fillPaint.setColor(0);

        Paint paint = new Paint(4);
        blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);

        Paint blur2 = new Paint(blurPaint);
        // A separate copy of blurPaint with its flag and FILL style, so changing one paint does
        // not change the other.
        cornerPaint = blur2;
    }

    /**
     * Passes 68, 20 and 0 to ColorMath.withAlpha, giving the three gradient colors from one base
     * color.
     */
    public final void applyColor(int color) {
        startAlpha = ColorMath.withAlpha(color, 68);
        midAlpha = ColorMath.withAlpha(color, 20);
        endAlpha = ColorMath.withAlpha(color, 0);
        colorPaint.setColor(startAlpha);
    }
}
