/*
 * Turns incoming broadcasts into app actions. For "fcm."-prefixed broadcasts it first copies the
 * extras into a NotificationPayload and replaces the action with the extras' own "action" value. A
 * single switch on that action then shows a notification dialog and re-broadcasts, starts
 * MainActivity, or posts a local notification. Actions the switch does not list are ignored.
 */
package com.galvator.libs.notification.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.lifecycle.ForegroundTracker;
import app.notification.NotificationHelper;
import app.notify.NotificationPayload;

import callbacks.DialogCallback;

import com.bumptech.glide.e_2;
import com.facebook.appevents.o_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;

import notification.NotificationDialog;

public class HBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent bCast) {
        String action = bCast.getAction();
        NotificationPayload payload = new NotificationPayload();

        // Only an "fcm."-prefixed action that carries extras fills the payload. Every other
        // broadcast reaches the switch with an empty payload and its original action, so an
        // "fcm.info" broadcast without extras still shows the dialog with nothing bound.
        if (!action.equals("launch")) {
            if (!action.equals("app.reminder")) {
                if (!action.equals("app.reminder.practice")) {
                    if (action.startsWith("fcm.")) {

                        Bundle bundle = bCast.getExtras();
                        if (bundle != null) {
                            // From here the routed action comes from the extras, defaulting to
                            // "fcm.info"; for example, a broadcast "fcm.push" with no "action"
                            // extra is handled as "fcm.info".
                            action = o_2.s(bundle, "action", "fcm.info");
                            String type = o_2.s(bundle, "type", "info");
                            String reason = o_2.s(bundle, "reason", "info");
                            String bigTitle = o_2.s(bundle, "bigTitle", "New Message");
                            String dataUrl = o_2.s(bundle, "dataUrl");
                            String dataValue = o_2.s(bundle, "dataValue");
                            String timestamp = o_2.s(bundle, "date", "" + System.currentTimeMillis());

                            // These extras win; the notif-prefixed keys are read only when they
                            // are null.
                            String title = bCast.getStringExtra("title");
                            String body = bCast.getStringExtra("body");
                            String imageUrl = bCast.getStringExtra("imageUrl");

                            if (title == null) {
                                title = o_2.s(bundle, "notifTitle");
                            }
                            if (body == null) {
                                body = o_2.s(bundle, "notifBody");
                            }
                            if (imageUrl == null) {
                                imageUrl = o_2.s(bundle, "notifImageUrl");
                            }

                            payload.action = action;
                            payload.title = title;
                            payload.body = body;
                            payload.imageUrl = imageUrl;

                            payload.type = type;
                            payload.reason = reason;

                            payload.bigTitle = bigTitle;
                            payload.dataUrl = dataUrl;
                            payload.dataValue = dataValue;
                            // "date" must hold a decimal long, or parseLong throws
                            // NumberFormatException and onReceive stops here. When "date" is
                            // absent, the current time in milliseconds is used.
                            payload.timestamp = Long.parseLong(timestamp);
                            payload.seen = 0;
                            payload.nid = o_2.s(bundle,"nid", e_2.n());

                            payload.toJson();
                        }
                    }
                }
            }
        }

        switch (action) {
            case "fcm.server_maintenance":
            case "fcm.thank_you":
            case "fcm.info":
                // One NotificationDialog is created lazily and then reused, so each later message
                // rebinds the same instance.
                if (NotificationDialog.instance==null){
                    NotificationDialog.instance = new NotificationDialog();
                }
                NotificationDialog.instance.bind(payload);
                NotificationDialog.instance.show2(new DialogCallback(24));

                // The same intent, extras included, is sent again under a new action through the
                // application context, so receivers of that action get the original data.
                bCast.setAction("fcm_online_notif_arrived");
                FrameworkApplication.getContext().sendBroadcast(bCast);
                break;
            case "app.reminder":
            case "launch":
                FrameworkApplication.startLauncherActivity(MainActivity.class);
                break;
            case "schedule.reminder":
                ForegroundTracker tracker = ForegroundTracker.instance;
                // ForegroundTracker.instance must be set up before a schedule.reminder arrives, or
                // this receiver throws.
                if (tracker == null) {
                    throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
                }
                // The notification is posted only while hasResumed is false.
                if(!tracker.hasResumed){
                    NotificationHelper.showNotification(R.drawable.ic_fav_filled, "title", "body");
                }
                break;
            // These actions, and any action not listed above, do nothing here.
            case "schedule.snooze":
            case "app.reminder.practice":
            default:
                break;
        }
    }
}
