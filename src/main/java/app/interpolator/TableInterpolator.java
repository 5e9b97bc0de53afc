/*
 * Interpolator backed by a table of evenly spaced samples: inputs at or beyond 0 and 1 clamp to 0
 * and 1, others pass the two neighbouring entries and the fractional position between them to
 * Outlines.interpolate.
 */
package app.interpolator;

import android.view.animation.Interpolator;

import util.Outlines;

public abstract class TableInterpolator implements Interpolator {
    public final float[] values;

    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }

        // Example, 5 entries and input 0.6: position 2, quantized 0.5, weight 0.4. The min keeps
        // position + 1 inside the array.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        float lower = values[position + 1];
        float upper = values[position];
        return Outlines.interpolate(lower, upper, weight, upper);
    }
}
