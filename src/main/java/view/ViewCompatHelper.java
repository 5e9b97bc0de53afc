package view;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Hands content to a view's receive-content listeners; returns what it did not consume.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {}

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat content) {
        return ViewCompat.performReceiveContent(view, content);
    }
}
