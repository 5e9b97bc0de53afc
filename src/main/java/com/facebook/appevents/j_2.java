package com.facebook.appevents;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.google.android.material.snackbar.Snackbar;

import app.callbacks.ActionResponseHandler;
import app.notify.NotificationPayload;
import app.util.AppHelper;
import compat.NotificationChannelApi;
import snackbar.SnackbarBuilder;
import sync.SyncRequests;

/**
 * Messages, sharing and notification helpers of the app.
 * <p>
 * g/G/I/J(text) make a long snackbar on the current screen for an error (red), a success (green),
 * a warning (amber) and a note (info); f(activity, text, background, textColour) one with the given
 * colours. The caller shows it with k(). h(bundle) writes a bundle's content to the debug log.
 * b(intent) reads the notification payload that a notification tap carries in its extras.
 * k(url, title), D(subject, htmlBody) and C() share a link, a message and the app through the
 * system share sheet; w(text) copies the text to the clipboard. r() creates the notification
 * channel at app start; F() sends the stored push token of this device to the server for the
 * current user at the first screen. o(start, end, step) is the last value of the progression.
 */
public final class j_2 {
    private static final String TAG = "MyTreat";

    public static SnackbarBuilder g(String text) {
        return make(text, R.color.red, R.color.white);
    }

    public static SnackbarBuilder G(String text) {
        return make(text, R.color.green, R.color.white);
    }

    public static SnackbarBuilder I(String text) {
        return make(text, R.color.amber, R.color.dark);
    }

    public static SnackbarBuilder J(String text) {
        return make(text, R.color.info, R.color.white);
    }

    public static SnackbarBuilder f(Activity activity, String text, int backgroundColor, int textColor) {
        View root = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(root, text, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(activity, backgroundColor));
        snackbar.setTextColor(ContextCompat.getColor(activity, textColor));
        return new SnackbarBuilder(snackbar);
    }

    private static SnackbarBuilder make(String text, int backgroundColor, int textColor) {
        return f(FrameworkApplication.getCurrentActivity(), text, backgroundColor, textColor);
    }

    public static void h(Bundle bundle) {
        if (bundle == null) {
            Log.d(TAG, "bundle: null");
            return;
        }
        for (String key : bundle.keySet()) {
            Log.d(TAG, key + " = " + bundle.get(key));
        }
    }

    public static NotificationPayload b(Intent intent) {
        Bundle extras = intent.getExtras();
        NotificationPayload payload = new NotificationPayload();
        payload.nid = o_2.s(extras, "nid", com.bumptech.glide.e_2.n());
        payload.action = o_2.s(extras, "action", "fcm.info");
        payload.type = o_2.s(extras, "type", "info");
        payload.reason = o_2.s(extras, "reason", "info");
        payload.topic = o_2.s(extras, "topic", "");
        payload.bigTitle = o_2.s(extras, "bigTitle", "");
        payload.title = o_2.s(extras, "title", o_2.s(extras, "notifTitle", ""));
        payload.body = o_2.s(extras, "body", o_2.s(extras, "notifBody", ""));
        payload.imageUrl = o_2.s(extras, "imageUrl", o_2.s(extras, "notifImageUrl", ""));
        payload.dataUrl = o_2.s(extras, "dataUrl", "");
        payload.dataValue = o_2.s(extras, "dataValue", "");
        payload.notifId = o_2.o(extras, "notifId", 0);
        String date = o_2.s(extras, "date", "");
        try {
            payload.timestamp = Long.parseLong(date);
        } catch (NumberFormatException e) {
            // no date: the payload keeps its creation time
        }
        payload.seen = 0;
        return payload;
    }

    public static void k(String url, String title) {
        share(title, title + "\n" + url, "text/plain");
    }

    public static void D(String subject, String htmlBody) {
        share(subject, Html.fromHtml(htmlBody).toString(), "text/plain");
    }

    public static void C() {
        Context context = FrameworkApplication.getContext();
        String appName = context.getString(R.string.app_name);
        share(appName, appName + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName(),
                "text/plain");
    }

    private static void share(String subject, CharSequence text, String type) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type);
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        Activity activity = FrameworkApplication.getCurrentActivity();
        Intent chooser = Intent.createChooser(send, subject);
        if (activity != null) {
            activity.startActivity(chooser);
        } else {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FrameworkApplication.getContext().startActivity(chooser);
        }
    }

    public static void w(String text) {
        Context context = FrameworkApplication.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }

    public static void r() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelApi.createChannel();
            NotificationChannelApi.configureChannel(channel);
            NotificationManager manager = (NotificationManager) FrameworkApplication.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    public static void F() {
        String token = AppHelper.getStringPref("bw", "");
        if (!token.isEmpty()) {
            SyncRequests.syncUpdateFcmToken(token, new ActionResponseHandler(null, 0, token));
        }
    }

    public static void l() {
    }

    public static void p() {
    }

    public static int o(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        if (step < 0) {
            return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }
}
