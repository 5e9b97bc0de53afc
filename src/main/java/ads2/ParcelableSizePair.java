/*
 * Carries a width, a height and a label through a Parcel. writeToParcel writes them as numbered
 * fields 1 to 3 between the position returned by d0 and the closing u0 call.
 */
package ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSizePair extends parcel.BaseParcelable {
    /**
     * Android finds the static field named CREATOR when rebuilding the object; this one is a
     * ParcelableRequestCreator built with 0.
     */
    public static final Parcelable.Creator<ParcelableSizePair> CREATOR = new ParcelableRequestCreator(0);
    public final int width;
    public final int height;
    public final String label;

    public ParcelableSizePair(int width, int height, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = com.facebook.internal.v0_2.d0(parcel, 20293);
        com.facebook.internal.v0_2.V(parcel, 1, this.width);
        com.facebook.internal.v0_2.V(parcel, 2, this.height);
        com.facebook.internal.v0_2.Y(parcel, 3, this.label);
        // u0 takes the position that d0 returned, so it must come after every field write.
        com.facebook.internal.v0_2.u0(parcel, headerPosition);
    }
}
