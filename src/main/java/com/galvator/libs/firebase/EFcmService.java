/*
 * Keeps the latest messaging token in preferences and hands each new one to the shared background
 * executor. Each incoming message becomes a stored NotificationPayload and a broadcast to
 * HBroadcastReceiver. Fields come from the message's data map first. The notification block then
 * overrides the title and body and supplies the image URI. One generated nid is written to both
 * the intent and the stored record.
 */
package com.galvator.libs.firebase;

import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.e_2;
import com.facebook.appevents.o_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.notification.receivers.HBroadcastReceiver;

import app.audio.MultiTaskRunnable;

import java.util.ArrayList;
import java.util.List;

import app.notify.NotificationPayload;

import store.NotificationStore;

import com.google.firebase.messaging.RemoteMessage;

import q0.KeyValuePair;

import app.util.AppHelper;

public class EFcmService extends FirebaseMessagingService {
    public static final int defaultId = 0;

    @Override
    public final void onNewToken(String token) {
        // A token equal to the one stored under "bw" is ignored, so a repeated delivery does no
        // work. A new token and its timestamp are saved before the background task is queued.
        if (token.equals(AppHelper.getStringPref("bw", ""))) {
            return;
        }
        AppHelper.putPreference(token, "bw");
        AppHelper.putPreference(System.currentTimeMillis(), "bwlt");

        FrameworkApplication.backgroundExecutor.execute(new MultiTaskRunnable(this, 20, token));
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // These defaults apply when the message carries no data, so the action then stays "launch"
        // and the date stays "0".
        String notifTitle = "";
        String notifBody = "";
        String notifImageUrl = "";
        String action = "launch";
        String type = "";
        String reason = "info";
        String bigTitle = "";
        String dataUrl = "";
        String dataValue = "";
        String date = "0";
        // These pairs are later copied into the intent extras under their data-map key names.
        List<KeyValuePair> data = new ArrayList<>();
        if (message.getData().size() > 0) {
            action = o_2.r("action", "info", message.getData());
            notifTitle = o_2.r("notifTitle", "", message.getData());
            notifBody = o_2.r("notifBody", "", message.getData());
            notifImageUrl = o_2.r("notifImageUrl", "", message.getData());
            type = o_2.r("type", "info", message.getData());
            reason = o_2.r("reason", "info", message.getData());
            bigTitle = o_2.r("bigTitle", "", message.getData());
            dataUrl = o_2.r("dataUrl", "", message.getData());
            dataValue = o_2.r("dataValue", "", message.getData());
            // The date is parsed with Long.parseLong when the payload is built, so a non-numeric
            // value throws there, and the message is neither saved nor broadcast.
            date = o_2.r("date", System.currentTimeMillis() + "", message.getData());
            data.add(new KeyValuePair<>("notifTitle", notifTitle));
            data.add(new KeyValuePair<>("notifBody", notifBody));
            data.add(new KeyValuePair<>("notifImageUrl", notifImageUrl));
            data.add(new KeyValuePair<>("action", action));
            data.add(new KeyValuePair<>("type", type));
            data.add(new KeyValuePair<>("reason", reason));
            data.add(new KeyValuePair<>("bigTitle", bigTitle));
            data.add(new KeyValuePair<>("dataUrl", dataUrl));
            data.add(new KeyValuePair<>("dataValue", dataValue));
            data.add(new KeyValuePair<>("date", date));
        }
        // Only the notification payload's image is used for the image URI
        Uri imageUri = null;
        // The notification title and body replace the data values in the title/body extras and in
        // the payload. The notifTitle and notifBody pairs keep the data values.
        if (null != message.getNotification()) {

            notifTitle = message.getNotification().getTitle();
            notifBody = message.getNotification().getBody();
            String imageUrl = message.getNotification().getImageUrl() != null ? message.getNotification().getImageUrl().toString() : null;
            if (imageUrl != null) {
                imageUri = Uri.parse(imageUrl);
            }
        }
        if (imageUri == null) {
            imageUri = Uri.EMPTY;
        }
        // The intent, the stored payload and the broadcast are all built only when action is
        // non-null.
        if (null != action) {
            Intent intent = new Intent(this, HBroadcastReceiver.class);
            intent.setAction(action);
            // The same nid goes into the intent and the payload, which ties the broadcast to the
            // saved record.
            String nid = e_2.n();
            intent.putExtra("nid", nid);
            intent.putExtra("title", notifTitle);
            intent.putExtra("body", notifBody);
            intent.putExtra("imageUrl", imageUri != null ? imageUri.toString() : "");
            intent.putExtra("action", action);
            for (KeyValuePair pair : data) {
                intent.putExtra((String) pair.key, (String) pair.value);
            }

            NotificationPayload payload = new NotificationPayload();
            payload.action = action;
            payload.title = notifTitle;
            payload.body = notifBody;
            payload.imageUrl = imageUri.toString();
            payload.type = type;
            payload.reason = reason;
            payload.bigTitle = bigTitle;
            payload.dataUrl = dataUrl;
            payload.dataValue = dataValue;
            // New records start unseen.
            payload.seen = 0;
            payload.timestamp = Long.parseLong(date);
            payload.nid = nid;
            // The record is saved before the broadcast is sent.
            NotificationStore.getInstance().save(payload);
            payload.toJson();

            sendBroadcast(intent);
        }
    }
}
