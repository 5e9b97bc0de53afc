/*
 * Decides whether implicit logging through the receiver service is on. isImplicitLoggingEnabled
 * returns true only when neither this class nor ReceiverServiceConnector is blocked by CrashGuard,
 * both the g0_2 and m1_2 checks return false, and a receiver service intent can be resolved. The
 * service lookup runs once, and its answer is cached in
 * ReceiverServiceConnector.receiverServiceAvailable. Any error is passed to CrashGuard.handle and
 * yields false.
 */
package app.receiver;

import android.content.Context;

import com.facebook.appevents.o_2;
import com.facebook.g0_2;
import com.facebook.internal.m1_2;

import java.util.Set;

public final class ImplicitEventFilter {
    public static final ImplicitEventFilter INSTANCE;
    public static final Set implicitPurchaseEvents;

    static {
        INSTANCE = new ImplicitEventFilter();
        implicitPurchaseEvents = o_2.J(new String[] {"fb_mobile_purchase", "StartTrial", "Subscribe"});
    }

    public static final boolean isImplicitLoggingEnabled() {
        boolean isDisabled = crashguard.CrashGuard.isBlocked(ImplicitEventFilter.class);
        boolean result = false;
        if (isDisabled) {
            return false;
        }
        try {
            if ((!g0_2.g(g0_2.a()) && !m1_2.z() ? 1 : 0) != 0) {
                ReceiverServiceConnector connector = ReceiverServiceConnector.INSTANCE;
                boolean booleanValue;
                if (!crashguard.CrashGuard.isBlocked(ReceiverServiceConnector.class)) {
                    try {
                        // The lookup runs only while the cache is null. getServiceIntent turns its
                        // own errors into null, so a failed first lookup caches false for the rest
                        // of the process.
                        if (ReceiverServiceConnector.receiverServiceAvailable == null) {
                            Context context = g0_2.a();
                            ReceiverServiceConnector.receiverServiceAvailable = ReceiverServiceConnector.INSTANCE.getServiceIntent(context) != null;
                        }
                        Boolean available = ReceiverServiceConnector.receiverServiceAvailable;
                        if (available != null) {
                            booleanValue = available;
                        } else {
                            booleanValue = false;
                        }
                    } catch (Throwable error) {
                        crashguard.CrashGuard.handle(ReceiverServiceConnector.class, error);
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
                if (booleanValue) {
                    result = true;
                }
            }
            return result;
        } catch (Throwable error) {
            crashguard.CrashGuard.handle(ImplicitEventFilter.class, error);
            return false;
        }
    }
}
