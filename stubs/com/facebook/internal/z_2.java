// Stand-in for the Facebook SDK's FeatureManager.checkFeature callback (obfuscated
// com.facebook.internal.z_2), which this build does not have: once the gatekeepers are loaded it
// tells callback whether feature is on.
package com.facebook.internal;

public final class z_2 implements b0_2.Callback {
    public final a0_2.Callback callback;
    public final y_2 feature;

    public z_2(a0_2.Callback callback, y_2 feature) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override
    public void onCompleted() {
        callback.onCompleted(a0_2.b(feature));
    }
}
