package links;

import android.app.Activity;
import android.os.Bundle;

import com.galvator.libs.notification.receivers.HBroadcastReceiver;

/**
 * Opened by notification taps from Android 12 on, where a broadcast receiver may no longer start
 * activities: it hands the tap's intent (action and extras) to the same handling HBroadcastReceiver
 * gives it below Android 12, then closes.
 */
public final class DeepLinkHandler extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new HBroadcastReceiver().onReceive(this, getIntent());
        finish();
    }
}
