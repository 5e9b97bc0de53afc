/*
 * Holds one string and writes it into a Parcel as field 15 between the d0 and u0 calls.
 */
package ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

// Parcelable for transmitting a single string across process boundaries
public final class StringParcelable extends BaseParcelable {

    public final String text;

    public StringParcelable(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = com.facebook.internal.v0_2.d0(parcel, 20293);
        com.facebook.internal.v0_2.Y(parcel, 15, this.text);
        com.facebook.internal.v0_2.u0(parcel, start);
    }

    /**
     * Field number 15 must agree with whatever ParcelableRequestCreator reads for this type.
     */
    public static final Parcelable.Creator<StringParcelable> CREATOR = new ParcelableRequestCreator(3);
}
