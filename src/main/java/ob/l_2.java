package ob;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import c2.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (g, i) and Room.databaseBuilder (x), and the AnalyticsLogger calls made
 * under this name (j, M, N, q).
 */
public final class l_2 {

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static z_2 x(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new z_2(Room.databaseBuilder(context, klass, name));
    }

    // The AnalyticsLogger calls: j a parameter check, M and N logged events, q a joined path.

    public static void j(Object value, String name) {
        analytics.AnalyticsLogger.checkNotNullParameter(value, name);
    }

    public static void M(String name, String screen) {
        analytics.AnalyticsLogger.logEvent(name, screen);
    }

    public static void N(String name, String value, String screen) {
        analytics.AnalyticsLogger.logEvent(name, value, screen);
    }

    public static String q(String first, String second) {
        return analytics.AnalyticsLogger.joinPath(first, second);
    }
}
