package ads2;

import com.google.android.gms.internal.ads.qt;

/**
 * Ad loader stand-in for when Google Play services is missing or out of date; it logs an error
 * instead of making a remote request.
 */
public final class LiteVersionFallbackLoader extends AdLoaderBase {
    public final ParentAdLoader parentLoader;

    public LiteVersionFallbackLoader(ParentAdLoader parentLoader) {
        this.parentLoader = parentLoader;
    }

    @Override
    public final void showLiteVersionError(ParcelableRequest parcelableRequest, int count) {
        util.AdLog.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The follow-up is queued with post rather than run inline. It is tagged 20 and carries
        // this loader.
        qt.b.post(new tasks.CaseRunnable(20, this));
    }

    @Override
    public final void onAdRequest(ParcelableRequest parcelableRequest) {
        // Every request goes straight to the error path with a count of 1, so nothing is ever
        // requested.
        showLiteVersionError(parcelableRequest, 1);
    }

    /**
     * These answers describe a loader that has made no request.
     */
    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
