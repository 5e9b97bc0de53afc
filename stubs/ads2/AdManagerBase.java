// Stand-in for a class of the Google Mobile Ads SDK internals (merged into the app under renamed
// names), which is not rebuilt: it has only the members the app's code refers to, and they do
// nothing and give nothing back (no ads, no measurement).
package ads2;

/**
 * In this stub every method ignores its arguments: setters keep nothing, getters give null, and
 * isLoading, isReady and showLiteVersionError give false.
 */
public class AdManagerBase {
    public AdManagerBase(Object... args) {
    }
    public void recordImpression() {
    }

    public void setAdListener(ads2.AdStatusListener listener) {
    }

    public void setSizeDetails(ads2.SizeDetails sizeDetails) {
    }

    public void setAdConfiguration(ads2.AdConfiguration adConfiguration) {
    }

    public ads2.AdStatusListener getAdListener() {
        return null;
    }

    public ads2.AdConfiguration getAdConfiguration() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public void refresh() {
    }

    public void stopLoading() {
    }

    public void setVideoSettings(ads2.VideoSettings videoSettings) {
    }

    public String getAdapterClassName() {
        return null;
    }

    public void setInteractionHandler(com.google.android.gms.internal.ads.wc_2 handler) {
    }

    public void destroy() {
    }

    public String getResponseId() {
        return null;
    }

    public ads2.ResponseDetails getResponseDetails() {
        return null;
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public void pause() {
    }

    public void setClickHandler(ads2.ClickHandler clickHandler) {
    }

    public void cancelLoad() {
    }

    public void setWrappedObject(wrapper.IObjectWrapper wrappedObject) {
    }

    public wrapper.IObjectWrapper getWrappedObject() {
        return null;
    }

    public void setImmersiveMode(boolean z) {
    }

    public void setCorrelationInfo(ads2.CorrelationInfo correlationInfo) {
    }

    public void setAppEventSink(ads2.AppEventSink appEventSink) {
    }

    public ads2.VideoControlHandle getVideoControlHandle() {
        return null;
    }

    public void setRenderHandler(com.google.android.gms.internal.ads.pg_2 handler) {
    }

    public android.os.Bundle getExtras() {
        return null;
    }

    public void resume() {
    }

    public void setManualImpressionsEnabled(boolean z) {
    }

    public void showVideo() {
    }

    public void clearListeners() {
    }

    public void setPaidEventHandler(ads2.PaidEventHandler paidEventHandler) {
    }

    public void recordClick() {
    }

    public void showInterstitial() {
    }

    public void setRewardHandler(com.google.android.gms.internal.ads.cr handler) {
    }

    public boolean showLiteVersionError(ads2.ParcelableRequest parcelableRequest) {
        return false;
    }

    public void loadWithCallback(ads2.ParcelableRequest parcelableRequest, ads2.LoadCallback callback) {
    }

    public void setAdEventHandler(ads2.AdEventHandler adEventHandler) {
    }

    public ads2.AdEventHandler getAdEventHandler() {
        return null;
    }

}
