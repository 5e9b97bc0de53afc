/*
 * Search counterpart of the other creators, but it keeps no cn configuration. Its service call
 * therefore leaves that argument out, and its factory call passes null in its place. The stub path
 * reports the tag "search".
 */
package ads2;

import android.content.Context;

import app.ui.LayoutBinding;

public final class SearchAdCreator extends AdClientCall {
    public final Context context;
    public final AdConfiguration adRequest;
    public final String adUnitId;
    public final LayoutBinding sdkFactory;

    public SearchAdCreator(LayoutBinding sdkFactory, Context context, AdConfiguration adRequest, String adUnitId) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.sdkFactory = sdkFactory;
    }

    @Override
    public final Object createStub() {
        LayoutBinding.showNoAdsFallback(this.context, "search");
        return new StubAdLoader();
    }

    @Override
    public final Object createAdFromService(RemoteAdCreator remoteAdCreator) {
        // The context goes to the remote creator wrapped in an ObjectWrapper, followed by the
        // fixed 240304000.
        return remoteAdCreator.createSearchAdManager(new wrapper.ObjectWrapper(this.context), this.adRequest, this.adUnitId, 240304000);
    }

    @Override
    public final Object createAdFromFactory() {
        // null fills the configuration slot, and the last argument is 3; sdkFactory.root must be
        // an AdManagerFactory or the cast throws.
        return ((AdManagerFactory) this.sdkFactory.root).createAdManager(this.context, this.adRequest, this.adUnitId, null, 3);
    }
}
