package viewcompat;

import android.view.View;

/**
 * Told of the window insets a view receives; returns the insets to pass on.
 */
public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
