// Stand-in for Google Play services' safe-parcel creators (renamed creator.IntParcelCreator in the
// app), which are not rebuilt. Nothing is ever read back from a parcel here: no Play services
// process sends these, so the creator makes no objects.
package creator;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public class IntParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IntParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Google Play services parcels are not available");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
