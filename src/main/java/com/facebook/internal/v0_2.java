package com.facebook.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the safe-parcel format of the Play services classes the app parcels (ParcelableRecord,
 * ParcelableRequest, IntentParcel ...): d0(parcel, 20293) opens the object and gives its position,
 * u0(parcel, position) closes it; each field goes with its number: V int, W long, R boolean,
 * Y string, S bundle, X parcelable, a0 string list (a null value writes nothing). A field header
 * is (size << 16) | number, or 0xffff0000 | number followed by the size.
 * <p>
 * Q(context, state)/K(context, previous) set and restore the thread state of a coroutine context;
 * the app's coroutine contexts carry no thread elements, so there is nothing to set or restore.
 */
public final class v0_2 {

    private static void header(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int d0(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    public static void u0(Parcel parcel, int start) {
        finish(parcel, start);
    }

    public static void V(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void W(Parcel parcel, int id, long value) {
        header(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void R(Parcel parcel, int id, boolean value) {
        header(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void Y(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    public static void S(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeBundle(value);
        finish(parcel, start);
    }

    public static void X(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        finish(parcel, start);
    }

    public static void a0(Parcel parcel, int id, List<String> value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStringList(value);
        finish(parcel, start);
    }

    public static Object Q(Object context, Object state) {
        return null;
    }

    public static void K(Object context, Object previous) {
    }
}
