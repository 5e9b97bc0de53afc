/*
 * Holds two ints and writes them into a Parcel as fields 1 and 2, bracketed by the d0 and u0 calls
 * that share the start position.
 */
package ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

// Parcelable for transmitting 2 integers across processes
public final class IntPairParcelable extends BaseParcelable {
    
    public final int first;
    public final int second;

    public IntPairParcelable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = com.facebook.internal.v0_2.d0(parcel, 20293);
        com.facebook.internal.v0_2.V(parcel, 1, this.first);
        com.facebook.internal.v0_2.V(parcel, 2, this.second);
        com.facebook.internal.v0_2.u0(parcel, start);
    }

    /**
     * Reading goes through ParcelableRequestCreator, so field numbers 1 and 2 must match what that
     * creator expects.
     */
    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new ParcelableRequestCreator(2);
}
