/*
 * Carries mutable arc state that the spinner's animator listeners update on each frame and at each
 * repeat; the start snapshot and the colour index persist across cycles.
 */
package app.progress;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The state of the spinner's arc (SwipeRefreshLayout's CircularProgressDrawable.Ring): trims,
 * rotation, colours, arrow and paints.
 */
public final class Ring {
    public final RectF arcBounds = new RectF();
    public final Paint paint = new Paint();
    public final Paint arrowPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public float startTrim = 0f;
    public float endTrim = 0f;
    public float rotation = 0f;
    public float strokeWidth = 5f;

    public int[] colors;
    public int colorIndex;

    public float startTrimStart;
    public float endTrimStart;
    public float rotationStart;

    public boolean showArrow;
    public Path arrowPath;
    public float arrowScale = 1;
    public float centerRadius;
    public int arrowWidth;
    public int arrowHeight;
    public int alpha = 255;
    public int color;

    public Ring() {
        // The arc is stroked with square caps, the arrow is filled, and the background is left
        // transparent.
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        backgroundPaint.setColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * This needs colors to be set and the index to lie within it, otherwise it throws.
     */
    public void setColorIndex(int index) {
        colorIndex = index;
        color = colors[colorIndex];
    }

    public int getNextColorIndex() {
        // The index wraps around: with three colours, index 2 gives 0.
        return (colorIndex + 1) % colors.length;
    }

    public void goToNextColor() {
        setColorIndex(getNextColorIndex());
    }

    /**
     * Snapshots the current trims and rotation as the base that the next cycle animates from.
     */
    public void storeOriginals() {
        startTrimStart = startTrim;
        endTrimStart = endTrim;
        rotationStart = rotation;
    }
}
