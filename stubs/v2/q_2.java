// Stand-in for an SDK class the app uses under the obfuscated name v2.q_2 (the Facebook and Google
// Mobile Ads SDKs are not available): o(application, appId) is the Facebook AppEventsLogger's
// activateApp, which has nothing to activate without the SDK; new q_2(kind) is a component the
// Mobile Ads wiring holds.
package v2;

import android.app.Application;

public final class q_2 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    public static void o(Application application, String applicationId) {
    }
}
