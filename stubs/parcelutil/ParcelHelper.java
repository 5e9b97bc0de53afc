// Stand-in for Google Play services' parcel helper (renamed parcelutil.ParcelHelper in the app),
// which is not rebuilt.
package parcelutil;

public final class ParcelHelper {
    public static final int FLAG = 0;

    private ParcelHelper() {
    }
}
