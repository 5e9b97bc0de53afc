/*
 * Builds an app-open ad manager in one of three ways, each an override of AdClientCall. createStub
 * passes the tag "app_open" to LayoutBinding.showNoAdsFallback and returns a do-nothing
 * StubAdLoader. createAdFromService asks a RemoteAdCreator for the manager, and
 * createAdFromFactory asks the AdManagerFactory held in sdkFactory.root. All state is in the five
 * final fields set by the constructor.
 */
package ads2;

import android.content.Context;

import app.ui.LayoutBinding;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.zm;

public final class AppOpenAdCreator extends AdClientCall {
    public final Context context;
    public final AdConfiguration adRequest;
    public final String adUnitId;
    public final cn adManagerConfig;
    public final LayoutBinding sdkFactory;

    public AppOpenAdCreator(LayoutBinding sdkFactory, Context context, AdConfiguration adRequest, String adUnitId, zm adManagerConfig) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adManagerConfig = adManagerConfig;
        this.sdkFactory = sdkFactory;
    }

    @Override
    public final Object createStub() {
        LayoutBinding.showNoAdsFallback(this.context, "app_open");
        return new StubAdLoader();
    }

    @Override
    public final Object createAdFromService(RemoteAdCreator remoteAdCreator) {
        // The context reaches the remote creator wrapped in an ObjectWrapper, together with the
        // fixed value 240304000.
        return remoteAdCreator.createAppOpenAdManager(new wrapper.ObjectWrapper(this.context), this.adRequest, this.adUnitId, this.adManagerConfig, 240304000);
    }

    @Override
    public final Object createAdFromFactory() {
        // sdkFactory.root must be an AdManagerFactory, or this cast throws ClassCastException; the
        // final argument is 4 here.
        return ((AdManagerFactory) this.sdkFactory.root).createAdManager(this.context, this.adRequest, this.adUnitId, this.adManagerConfig, 4);
    }
}
