// Stand-in for the Facebook SDK's dialog support check (the SDK is not available here): no
// Facebook dialog can be shown, so no feature is supported.
package dialogsupport;

import sharefeatures.DialogFeature;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static boolean isSupported(DialogFeature feature) {
        return false;
    }
}
