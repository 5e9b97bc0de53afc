package widgets;

import android.widget.TextView;

/**
 * Compound drawables of a TextView by resource id (0 for none), at their intrinsic sizes.
 */
public final class TextViewDrawables {
    private TextViewDrawables() {}

    public static void setDrawables(TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
