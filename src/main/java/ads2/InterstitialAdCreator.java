/*
 * Interstitial counterpart of the banner and app-open creators. It stores the same five values
 * once and offers three routes to a manager: a StubAdLoader after the "interstitial" tag is
 * reported, RemoteAdCreator.createInterstitialAdManager, or the AdManagerFactory in
 * sdkFactory.root.
 */
package ads2;

import android.content.Context;

import app.ui.LayoutBinding;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.zm;

public final class InterstitialAdCreator extends AdClientCall {
    public final Context context;
    public final AdConfiguration adRequest;
    public final String adUnitId;
    public final cn adManagerConfig;
    public final LayoutBinding sdkFactory;

    public InterstitialAdCreator(LayoutBinding sdkFactory, Context context, AdConfiguration adRequest, String adUnitId, zm adManagerConfig) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adManagerConfig = adManagerConfig;
        this.sdkFactory = sdkFactory;
    }

    @Override
    public final Object createStub() {
        LayoutBinding.showNoAdsFallback(this.context, "interstitial");
        return new StubAdLoader();
    }

    @Override
    public final Object createAdFromService(RemoteAdCreator remoteAdCreator) {
        // The same fixed 240304000 is sent by every service-path creator in this package.
        return remoteAdCreator.createInterstitialAdManager(new wrapper.ObjectWrapper(this.context), this.adRequest, this.adUnitId, this.adManagerConfig, 240304000);
    }

    @Override
    public final Object createAdFromFactory() {
        // sdkFactory.root must hold an AdManagerFactory or the cast throws; the final argument is
        // 2 for this creator.
        return ((AdManagerFactory) this.sdkFactory.root).createAdManager(this.context, this.adRequest, this.adUnitId, this.adManagerConfig, 2);
    }
}
