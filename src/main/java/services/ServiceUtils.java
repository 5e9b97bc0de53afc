package services;

import android.content.Context;

/**
 * System services the app asks for by name.
 */
public final class ServiceUtils {
    public static Object getNotificationService(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
