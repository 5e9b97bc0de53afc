/*
 * Banner counterpart of AppOpenAdCreator, with the same fields and the same three overrides. The
 * stub path reports the tag "banner", and the remote path calls createBannerAdManager.
 */
package ads2;

import android.content.Context;

import app.ui.LayoutBinding;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.zm;

public final class BannerAdCreator extends AdClientCall {
    public final Context context;
    public final AdConfiguration adRequest;
    public final String adUnitId;
    public final cn adManagerConfig;
    public final LayoutBinding sdkFactory;

    public BannerAdCreator(LayoutBinding sdkFactory, Context context, AdConfiguration adRequest, String adUnitId, zm adManagerConfig) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adManagerConfig = adManagerConfig;
        this.sdkFactory = sdkFactory;
    }

    @Override
    public final Object createStub() {
        LayoutBinding.showNoAdsFallback(this.context, "banner");
        return new StubAdLoader();
    }

    @Override
    public final Object createAdFromService(RemoteAdCreator remoteAdCreator) {
        // Only this service path wraps the context in an ObjectWrapper; the factory path below
        // passes it unwrapped.
        return remoteAdCreator.createBannerAdManager(new wrapper.ObjectWrapper(this.context), this.adRequest, this.adUnitId, this.adManagerConfig, 240304000);
    }

    @Override
    public final Object createAdFromFactory() {
        // The cast fails with ClassCastException unless sdkFactory.root is an AdManagerFactory;
        // the last argument is 1 here, while the app-open, interstitial and search creators pass
        // 4, 2 and 3.
        return ((AdManagerFactory) this.sdkFactory.root).createAdManager(this.context, this.adRequest, this.adUnitId, this.adManagerConfig, 1);
    }
}
