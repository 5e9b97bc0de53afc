/*
 * Carries three boolean flags, taken either from a FlagOptions or given directly, and writes them
 * into a Parcel as numbered fields 2, 3 and 4 between the d0 and u0 calls.
 */
package ads2;

import android.os.Parcel;
import android.os.Parcelable;

import options.FlagOptions;
import parcel.BaseParcelable;

/**
 * Parcelable containing 3 boolean flags.
 * Transmits flags across process boundaries.
 */
public final class FlagsParcelable extends BaseParcelable {

    public FlagsParcelable(FlagOptions flags) {
        this(flags.firstFlag, flags.secondFlag, flags.thirdFlag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position d0 returns is handed to u0 after the last field, so all field writes must
        // stay between these two calls.
        int start = com.facebook.internal.v0_2.d0(parcel, 20293);
        com.facebook.internal.v0_2.R(parcel, 2, this.firstFlag);
        com.facebook.internal.v0_2.R(parcel, 3, this.secondFlag);
        com.facebook.internal.v0_2.R(parcel, 4, this.thirdFlag);
        com.facebook.internal.v0_2.u0(parcel, start);
    }

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagsParcelable(boolean first, boolean second, boolean third) {
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = third;
    }

    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new ParcelableRequestCreator(4);
}
