// Stand-in for a Google Play services request parcel (renamed apiclient.ParcelableRequest in the
// app), which is not rebuilt: it carries no fields.
package apiclient;

import android.os.Parcel;

import parcel.BaseParcelable;

public class ParcelableRequest extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
