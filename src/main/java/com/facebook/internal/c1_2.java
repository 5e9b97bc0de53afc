package com.facebook.internal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import datetime.DateUtils;

/**
 * Permission checks, tints and dates of the app's screens.
 * <p>
 * w() camera, y() storage (photos) and x() drawing over other apps are allowed; v() the system
 * data saver restricts this app's background data; c(code, permissions) asks for permissions on
 * the current screen. O(image, colour) tints an icon; D(view, on) and C(text, on) show a toggle
 * (the guests' invited/accepted/attended/paid marks, booked/called, the votes) as on (green) or
 * off (grey); B and E show the favourite heart filled or empty. Q(dateTime) formats a chat
 * message time ("yyyy-MM-dd HH:mm:ss" in UTC) for display.
 */
public final class c1_2 {

    private static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(FrameworkApplication.getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A provider of the Google Mobile Ads SDK's (its part merged into this class) that
     * CsiReporter and LayoutBinding wire into the SDK's components. The SDK is a stand-in here.
     */
    public static final com.google.android.gms.internal.ads.fc0 d = new com.google.android.gms.internal.ads.fc0();

    public static boolean w() {
        return granted(Manifest.permission.CAMERA);
    }

    public static boolean y() {
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && granted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean x() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(FrameworkApplication.getContext());
        }
        return true;
    }

    public static boolean v() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager manager = (ConnectivityManager) FrameworkApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
        }
        return false;
    }

    public static void c(int requestCode, String... permissions) {
        Activity activity = FrameworkApplication.getCurrentActivity();
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void O(ImageView view, int colorRes) {
        ImageViewCompat.setImageTintList(view,
                ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    public static void D(View view, boolean on) {
        int color = ContextCompat.getColor(view.getContext(), on ? R.color.success : R.color.gray);
        view.setSelected(on);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            TextViewCompat.setCompoundDrawableTintList((TextView) view, ColorStateList.valueOf(color));
        } else if (view instanceof ImageView) {
            ImageViewCompat.setImageTintList((ImageView) view, ColorStateList.valueOf(color));
        }
    }

    public static void C(TextView view, boolean on) {
        D(view, on);
    }

    public static void B(ImageView view, boolean favorite) {
        view.setImageResource(favorite ? R.drawable.ic_fav_filled : R.drawable.ic_fav_border);
    }

    public static void E(ImageView view, boolean favorite) {
        B(view, favorite);
    }

    /**
     * A task failure that nothing else handles goes to the current thread's uncaught-exception
     * handler (the context is the task's, unused here).
     */
    public static void t(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    public static String Q(String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(dateTime);
            return DateUtils.formatRelativeDateTime(date.getTime());
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
