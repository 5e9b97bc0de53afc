// Stand-in for Firebase Cloud Messaging's service (firebase-messaging is not on the build's class
// path): a plain Service whose FCM hooks (new token, message received) do nothing until a
// subclass overrides them. Nothing delivers messages here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
