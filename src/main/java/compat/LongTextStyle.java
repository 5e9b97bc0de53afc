package compat;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * The expanded (big text) style of a notification: text is shown in full when the notification
 * is expanded.
 */
public class LongTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence text;

    @Override
    public void setBuilder(@Nullable NotificationCompat.Builder builder) {
        bigText(text);
        super.setBuilder(builder);
    }
}
