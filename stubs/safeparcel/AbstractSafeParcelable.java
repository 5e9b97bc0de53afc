// Stand-in for the Google Play services base class of its "safe" parcelables (renamed
// safeparcel.AbstractSafeParcelable in the app), which is not rebuilt: a Parcelable with no file
// descriptors; subclasses write their own fields.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
