package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.bridge.BundleParcelable;

/**
 * The Parcelable creators merged under this name, chosen by kind. Kind 7, the only one the app
 * uses, reads a BundleParcelable (the Bundle carrier of app.ui.bridge) back from a Parcel.
 */
public final class p_2 implements Parcelable.Creator<BundleParcelable> {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final BundleParcelable createFromParcel(Parcel parcel) {
        return new BundleParcelable(parcel);
    }

    @Override
    public final BundleParcelable[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
