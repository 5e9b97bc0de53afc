package dispatch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Startup work of the Facebook SDK run in the background. Kind 13: records which Facebook SDK
 * kits the app includes (a bitmask in the SDK's event preferences); the SDK is a stand-in here,
 * so no "SDK initialised" event is logged.
 */
public final class DeferredRunnable implements Runnable {
    public static final String[] KITS = {
            "com.facebook.core.Core",
            "com.facebook.login.Login",
            "com.facebook.share.Share",
            "com.facebook.places.Places",
            "com.facebook.messenger.Messenger",
            "com.facebook.applinks.AppLinks",
            "com.facebook.marketing.Marketing",
            "com.facebook.gamingservices.GamingServices",
            "com.facebook.all.All",
            "com.android.billingclient.api.BillingClient",
            "com.android.vending.billing.IInAppBillingService"};

    public final Context context;
    public final int kind;
    public final Object target;

    public DeferredRunnable(Context context, int kind, Object target) {
        this.context = context;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 13) {
            return;
        }
        int bitmask = 0;
        for (int i = 0; i < KITS.length; i++) {
            try {
                Class.forName(KITS[i]);
                bitmask |= 1 << i;
            } catch (ClassNotFoundException ignored) {
            }
        }
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
        if (preferences.getInt("kitsBitmask", 0) != bitmask) {
            preferences.edit().putInt("kitsBitmask", bitmask).apply();
        }
    }
}
