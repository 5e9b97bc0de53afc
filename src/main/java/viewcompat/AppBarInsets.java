package viewcompat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Field;

/**
 * The window insets an AppBarLayout or a CollapsingToolbarLayout keeps (Material's private
 * lastInsets), for the copies of their insets listeners in CallbackRouter and ActivityBridge. topInset is Material's getTopInset: the top system inset, 0
 * without insets.
 */
public final class AppBarInsets {
    private AppBarInsets() {
    }

    public static WindowInsetsCompat lastInsets(View appBarLayout) {
        try {
            return (WindowInsetsCompat) field(appBarLayout).get(appBarLayout);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void setLastInsets(View appBarLayout, WindowInsetsCompat insets) {
        try {
            field(appBarLayout).set(appBarLayout, insets);
        } catch (ReflectiveOperationException ignored) {
            // Material without the field: nothing is kept.
        }
    }

    public static int topInset(AppBarLayout appBarLayout) {
        WindowInsetsCompat insets = lastInsets(appBarLayout);
        return insets != null ? insets.getSystemWindowInsetTop() : 0;
    }

    private static Field field(View layout) throws NoSuchFieldException {
        Class owner = layout instanceof AppBarLayout ? AppBarLayout.class : CollapsingToolbarLayout.class;
        Field field = owner.getDeclaredField("lastInsets");
        field.setAccessible(true);
        return field;
    }
}
