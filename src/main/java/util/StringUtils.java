package util;

import android.database.Cursor;
import android.util.Log;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.room.util.CursorUtil;

import org.json.JSONObject;

/**
 * The upload listener that the transport calls (progress while the files go out, then the reply
 * or the failure; each does nothing until a subclass overrides it), and small text, cursor and
 * window helpers.
 */
public abstract class StringUtils {
    public void onSuccess(JSONObject response) {
    }

    public void onProgress(long sent, long total) {
    }

    public void onFailure(String message) {
    }

    /**
     * The index of a column that the query must have; throws when it is missing.
     */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * The index of a column, or -1 when the query has none by that name.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The log tag of the transport runtime for a component name.
     */
    public static String getTag(String name) {
        return "TRuntime." + name;
    }

    /**
     * Logs format with the single argument at debug level, when that level is on for the tag.
     */
    public static void debug(Object arg, String name, String format) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    /**
     * Dark status bar icons for a light background when light is true, light icons otherwise.
     */
    public static void setLightStatusBar(Window window, boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
