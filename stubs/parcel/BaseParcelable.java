// Stand-in for Google Play services' AbstractSafeParcelable (renamed parcel.BaseParcelable in the
// app), which is not rebuilt: a Parcelable whose subclasses write their own fields.
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
