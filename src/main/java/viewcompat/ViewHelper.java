package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

/**
 * View helpers: the running view animators by view, moving a view sideways, and the settings of
 * a SwipeDismissBehavior its accessibility dismiss action needs.
 */
public final class ViewHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewHelper() {}

    public static void offsetLeftAndRight(int offset, View view) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    /**
     * The swipe direction a SwipeDismissBehavior was set to (0 start to end, 1 end to start, 2 any).
     */
    public static int swipeDirection(SwipeDismissBehavior behavior) {
        Object value = readField(behavior, "swipeDirection");
        return value instanceof Integer ? (Integer) value : 2;
    }

    /**
     * The dismiss listener set on a SwipeDismissBehavior, or null.
     */
    public static SwipeDismissBehavior.OnDismissListener dismissListener(SwipeDismissBehavior behavior) {
        return (SwipeDismissBehavior.OnDismissListener) readField(behavior, "listener");
    }

    private static Object readField(Object owner, String name) {
        try {
            java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
