/*
 * Sends two strings through a Parcel as fields 1 and 2, placed between d0 and u0 in the same way
 * as ParcelableSizePair.
 */
package ads2;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IntParcelCreator;

public final class StringPairParcel extends parcel.BaseParcelable {
    /**
     * Android looks up this CREATOR field when rebuilding the object; here it is an
     * IntParcelCreator built with 28.
     */
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new IntParcelCreator(28);
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = com.facebook.internal.v0_2.d0(parcel, 20293);
        com.facebook.internal.v0_2.Y(parcel, 1, this.first);
        com.facebook.internal.v0_2.Y(parcel, 2, this.second);
        // This call must follow both field writes, because it takes the position d0 returned.
        com.facebook.internal.v0_2.u0(parcel, headerPosition);
    }
}
