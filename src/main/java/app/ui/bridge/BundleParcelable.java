/*
 * Wraps a Bundle as a Parcelable. writeToParcel and the Parcel constructor form the two halves of
 * the round trip.
 */
package app.ui.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new com.facebook.login.p_2(7);

    public final Bundle bundle;

    public BundleParcelable(Parcel parcel) {
        ob.l_2.j(parcel, "parcel");
        // Uses this class's loader so custom values inside the bundle can be unmarshalled.
        this.bundle = parcel.readBundle(BundleParcelable.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ob.l_2.j(parcel, "out");
        parcel.writeBundle(this.bundle);
    }

    /**
     * The bridge's target must be a Bundle, as the int constructor makes for most kinds, or null.
     * Any other object fails the cast.
     */
    public BundleParcelable(ActivityBridge bridge) {
        this.bundle = (Bundle) bridge.target;
    }
}
