package viewcompat;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * The window insets an AppBarLayout keeps (Material's private lastInsets), for the copy of its
 * insets listener in CallbackRouter. topInset is Material's getTopInset: the top system inset, 0
 * without insets.
 */
public final class AppBarInsets {
    private AppBarInsets() {
    }

    public static WindowInsetsCompat lastInsets(AppBarLayout appBarLayout) {
        try {
            return (WindowInsetsCompat) field().get(appBarLayout);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void setLastInsets(AppBarLayout appBarLayout, WindowInsetsCompat insets) {
        try {
            field().set(appBarLayout, insets);
        } catch (ReflectiveOperationException ignored) {
            // Material without the field: nothing is kept.
        }
    }

    public static int topInset(AppBarLayout appBarLayout) {
        WindowInsetsCompat insets = lastInsets(appBarLayout);
        return insets != null ? insets.getSystemWindowInsetTop() : 0;
    }

    private static Field field() throws NoSuchFieldException {
        Field field = AppBarLayout.class.getDeclaredField("lastInsets");
        field.setAccessible(true);
        return field;
    }
}
