package bi;

import android.database.Cursor;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.room.util.CursorUtil;

/**
 * Small helpers: q finds a cursor column (Room's CursorUtil), J lets a window draw behind the
 * system bars (WindowCompat).
 */
public final class s_2 {

    public static int q(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static void J(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
