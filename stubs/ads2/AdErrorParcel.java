// Stand-in for the Google Mobile Ads SDK's ad error parcel (renamed ads2.AdErrorParcel in the app),
// which is not rebuilt: code, message and domain of a failed load, turned into a LoadAdError.
package ads2;

import android.os.Parcel;

import creator.IntParcelCreator;
import l8.j_2;
import parcel.BaseParcelable;

public class AdErrorParcel extends BaseParcelable {
    public static final IntParcelCreator CREATOR = new IntParcelCreator(0);

    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public j_2 toAdError() {
        return new j_2(code, message, domain);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeString(domain);
    }
}
