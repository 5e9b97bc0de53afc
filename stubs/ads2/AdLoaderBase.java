// Stand-in for a class of the Google Mobile Ads SDK internals (merged into the app under renamed
// names), which is not rebuilt: it has only the members the app's code refers to, and they do
// nothing and give nothing back (no ads, no measurement).
package ads2;

public class AdLoaderBase {
    public AdLoaderBase(Object... args) {
    }
    public void showLiteVersionError(ads2.ParcelableRequest parcelableRequest, int count) {
    }

    public void onAdRequest(ads2.ParcelableRequest parcelableRequest) {
    }

    public String getAdapterClassName() {
        return null;
    }

    public String getResponseId() {
        return null;
    }

    public boolean isLoading() {
        return false;
    }

}
