package platform;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts the alarm services as foreground services (required for starts from the background on
 * Android O and later).
 */
public final class ServiceStarter {

    public static void startForeground(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** From the ringing alarm service to the status service. */
    public static void startFromAlarm(Context service, Intent intent) {
        ContextCompat.startForegroundService(service, intent);
    }

    /** The status service restarting itself with a new count. */
    public static void startFromBackground(Context service, Intent intent) {
        ContextCompat.startForegroundService(service, intent);
    }
}
