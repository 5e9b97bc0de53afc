/*
 * Rebuilds the app's parcelables from a Parcel for Android's Parcelable machinery, keyed by kind.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.notify.NotificationAction;

/**
 * Parcelable creator of the app's parcelables, by kind (27: NotificationAction).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Only the default branch exists, so every kind value reads a NotificationAction and
        // newArray makes NotificationAction arrays.
        switch (kind) {
            default:
                return new NotificationAction(in);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            default:
                return new NotificationAction[size];
        }
    }
}
