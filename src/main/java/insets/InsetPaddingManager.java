package insets;

import android.view.View;

/**
 * Pads a view by the left, top and right system insets it received, on top of its own padding.
 */
public final class InsetPaddingManager {
    public final View view;
    public final int baseLeft;
    public final int baseTop;
    public final int baseRight;
    public int leftInset;
    public int topInset;
    public int rightInset;

    public InsetPaddingManager(View view) {
        this.view = view;
        this.baseLeft = view.getPaddingLeft();
        this.baseTop = view.getPaddingTop();
        this.baseRight = view.getPaddingRight();
    }

    public void applyInsets() {
        view.setPadding(baseLeft + leftInset, baseTop + topInset, baseRight + rightInset, view.getPaddingBottom());
    }
}
