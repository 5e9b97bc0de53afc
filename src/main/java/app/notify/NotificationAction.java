/*
 * Parcelable notification action holding title, body, url, code, icon and flags, plus a static
 * builder for the PendingIntent a notification fires. writeToParcel must write the fields in the
 * same order the Parcel constructor reads them: three strings, an int, the Bitmap, then flags.
 * Reordering either side shifts every later field.
 */
package app.notify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvator.libs.FrameworkApplication;

import app.notification.NotificationHelper;

import androidx.core.util.Pair;

import parcel.ParcelCreator;

public final class NotificationAction implements Parcelable {
    public static final Parcelable.Creator<NotificationAction> CREATOR = new ParcelCreator(27);
    public String body;
    public int code;
    public int flags = 0;
    public final Bitmap icon;
    public String title;
    public String url;

    public NotificationAction(Parcel in) {
        this.title = in.readString();
        this.body = in.readString();
        this.url = in.readString();
        this.code = in.readInt();
        this.icon = in.readParcelable(Bitmap.class.getClassLoader());
        this.flags = in.readInt();
    }

    public static PendingIntent buildPendingIntent(String action, Pair... uris) {
        Context context = FrameworkApplication.getContext();
        int flags = Build.VERSION.SDK_INT >= 23
                ? 201326592
                : 134217728;
        // From API 31 the intent targets NotificationHelper.activityClass and is wrapped with
        // getActivity. Earlier levels target receiverClass and use getBroadcast, so this check and
        // the one in the return must stay in step.
        Intent intent = Build.VERSION.SDK_INT >= 31
            ? new Intent(context, NotificationHelper.activityClass)
            : new Intent(context, NotificationHelper.receiverClass);
        intent.setAction(action);
        if (uris.length > 0) {
            for (Pair uri : uris) {
                // Each Pair's first element is cast to String and used as the extra key.
                // Parcelable values are kept as Parcelables, and any other value is stored as its
                // toString() text, so a null second value throws NullPointerException.
                if (!(uri.second instanceof Parcelable)) {
                    intent.putExtra((String) uri.first, uri.second.toString());
                } else {
                    intent.putExtra((String) uri.first, (Parcelable) uri.second);
                }
            }
        }

        return Build.VERSION.SDK_INT >= 31
                ? PendingIntent.getActivity(context, 2, intent, flags)
                : PendingIntent.getBroadcast(context, 2, intent, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.url);
        dest.writeInt(this.code);
        dest.writeParcelable(this.icon, flags);
        dest.writeInt(this.flags);
    }
}
