/*
 * Holds one immutable int, code, and writes it to a Parcel under the number 2, between an opening
 * call and a closing call that receives the opening call's result.
 */
package ads2;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IntParcelCreator;
import parcel.BaseParcelable;

public final class ParcelableInt extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new IntParcelCreator(29);
    public final int code;

    public ParcelableInt(int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = com.facebook.internal.v0_2.d0(parcel, 20293);
        com.facebook.internal.v0_2.V(parcel, 2, this.code);
        com.facebook.internal.v0_2.u0(parcel, header);
    }
}
