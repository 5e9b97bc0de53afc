package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Layout direction of a view (1 right-to-left).
 */
public final class ViewLayoutHelper {
    private ViewLayoutHelper() {}

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
