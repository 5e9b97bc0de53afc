/*
 * Apart from setAdListener, getExtras and showLiteVersionError, every override here has an empty
 * body or returns null or false. A caller that receives this object gets no ad, no state and no
 * callbacks, and must accept null from every getter, including getAdListener and
 * getAdConfiguration.
 */
package ads2;

import android.os.Bundle;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.pg_2;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.wc_2;

/** No-op ad manager offered when a real one cannot be loaded. */
public final class StubAdLoader extends AdManagerBase {
    /**
     * Holds the listener from the latest setAdListener call, replacing any earlier one; the field
     * is public, so code outside this class can read it.
     */
    public AdStatusListener adListener;

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void setAdListener(AdStatusListener listener) {
        this.adListener = listener;
    }

    @Override
    public final void setSizeDetails(SizeDetails sizeDetails) {
    }

    @Override
    public final void setAdConfiguration(AdConfiguration adConfiguration) {
    }

    @Override
    public final AdStatusListener getAdListener() {
        return null;
    }

    @Override
    public final AdConfiguration getAdConfiguration() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setVideoSettings(VideoSettings videoSettings) {
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final void setInteractionHandler(wc_2 handler) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final ResponseDetails getResponseDetails() {
        return null;
    }

    /**
     * This method and isReady below both report false for the life of the object, so a caller that
     * checks readiness before showing never sees this loader as ready.
     */
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setClickHandler(ClickHandler clickHandler) {
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void setWrappedObject(wrapper.IObjectWrapper wrappedObject) {
    }

    @Override
    public final wrapper.IObjectWrapper getWrappedObject() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void setCorrelationInfo(CorrelationInfo correlationInfo) {
    }

    @Override
    public final void setAppEventSink(AppEventSink appEventSink) {
    }

    @Override
    public final VideoControlHandle getVideoControlHandle() {
        return null;
    }

    @Override
    public final void setRenderHandler(pg_2 handler) {
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call instead of null, so callers can read extras
        // without a null check; anything they put into it is not kept.
        return new Bundle();
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) {
    }

    @Override
    public final void showVideo() {
    }

    @Override
    public final void clearListeners() {
    }

    @Override
    public final void setPaidEventHandler(PaidEventHandler paidEventHandler) {
    }

    @Override
    public final void recordClick() {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void setRewardHandler(cr handler) {
    }

    /**
     * Logs the lightweight-SDK error, passes a tasks.CaseRunnable built with 21 and this loader to
     * qt.b.post, and returns false whatever that runnable later does.
     */
    @Override
    public final boolean showLiteVersionError(ParcelableRequest parcelableRequest) {
        util.AdLog.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        qt.b.post(new tasks.CaseRunnable(21, this));
        return false;
    }

    /**
     * The callback is never invoked, so code waiting on it gets no result from this loader.
     */
    @Override
    public final void loadWithCallback(ParcelableRequest parcelableRequest, LoadCallback callback) {
    }

    @Override
    public final void setAdEventHandler(AdEventHandler adEventHandler) {
    }

    /**
     * Returns null even after setAdEventHandler, because that setter ignores its argument.
     */
    @Override
    public final AdEventHandler getAdEventHandler() {
        return null;
    }
}
