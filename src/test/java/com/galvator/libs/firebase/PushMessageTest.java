package com.galvator.libs.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import notification.NotificationDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages: a new token is stored and sent; data messages become notices or open the app. */
public class PushMessageTest extends AppTestBase {

    @Test
    public void newTokenIsStoredAndSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int idno = signIn("Pia");
        EFcmService service = Robolectric.buildService(EFcmService.class).create().get();
        // Called by hand in the way the messaging library would call it when it issues a token.
        service.onNewToken("fcm-token-1");

        SharedPreferences prefs = app.getSharedPreferences("pref_settings", 0);
        assertEquals("fcm-token-1", prefs.getString("bw", ""));
        // Only a value above zero is required under "bwlt".
        assertTrue(prefs.getLong("bwlt", 0) > 0);
        // The upload is not finished when onNewToken returns. waitUntil polls the server's record
        // for this IdNo for up to 15 s.
        waitUntil(() -> "fcm-token-1".equals(server.fcmTokenOf(idno)));
    }

    @Test
    public void dataMessagesShowTheNoticeOrLaunchTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("Ole");
        EFcmService service = Robolectric.buildService(EFcmService.class).create().get();

        service.onMessageReceived(new RemoteMessage(Map.of("action", "launch"), null));
        shadowOf(Looper.getMainLooper()).idle();
        // The launch action starts MainActivity, and the shadow application records that start.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The test base does not reset NotificationDialog.instance between tests, so it is cleared
        // here before a notice is shown.
        NotificationDialog.instance = null;
        // A resumed MainActivity gives the notice dialog an activity to show over.
        Robolectric.buildActivity(MainActivity.class).setup();
        service.onMessageReceived(new RemoteMessage(Map.of("action", "fcm.info", "notifTitle", "Server news",
                "notifBody", "We are back", "bigTitle", "Maintenance", "date", "1700000000000"), null));
        shadowOf(Looper.getMainLooper()).idle();
        // The promo dialog may show over MainActivity too: take the notice.
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.details) != null).findFirst().get();
        // The fields map to views as follows: bigTitle goes to the title view, notifTitle to
        // reason, and notifBody to details.
        assertEquals("Maintenance", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Server news", ((TextView) dialog.findViewById(R.id.reason)).getText().toString());
        assertEquals("We are back", ((TextView) dialog.findViewById(R.id.details)).getText().toString());
    }
}
