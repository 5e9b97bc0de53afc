/*
 * Wraps one WindowInsetsCompat and reads its four system-window insets as plain ints for
 * InsetsListener callers.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/**
 * The system-window insets a view was given.
 */
public final class WindowInsetsData {
    /**
     * Every getter reads through this field, so it must not be null.
     */
    public final WindowInsetsCompat insets;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
